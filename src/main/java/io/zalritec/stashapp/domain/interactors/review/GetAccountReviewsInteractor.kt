/*
 * Loads one page of the account's reviews by offset and limit and maps each to ReviewData with the
 * platform list.
 */
package io.zalritec.stashapp.domain.interactors.review

import io.zalritec.stashapp.core.domain.interactor.Interactor
import io.zalritec.stashapp.data.network.mapper.toReviewData
import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.data.repository.PlatformRepository
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.utils.paged.PagedParams

class GetAccountReviewsInteractor(
    private val gameRepository: GameRepository,
    private val platformRepository: PlatformRepository,
) : Interactor<PagedParams, List<ReviewData>>() {

    public override suspend fun doWork(params: PagedParams): List<ReviewData> {
        val (offset, limit) = params
        val reviews = gameRepository.getAccountReviews(offset, limit).items

        // An empty page returns at once, so the platform list is fetched only when there is
        // something to map.
        if (reviews.isEmpty()) {
            return emptyList()
        }
        val platforms = platformRepository.getPlatforms()
        return reviews.map { it.toReviewData(platforms) }
    }
}
