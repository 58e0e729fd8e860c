/*
 * Fetches one page of a user's reviews from the game API and turns each into ReviewData using the
 * platform list from the platform repository. Params carries the user id with limit and offset,
 * and withPaging builds the next page's Params for the same user.
 */
package io.zalritec.stashapp.domain.interactors.review

import io.zalritec.stashapp.core.domain.interactor.Interactor
import io.zalritec.stashapp.data.network.mapper.toReviewData
import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.data.repository.PlatformRepository
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.utils.paged.IPagedParams

class GetUserReviewsInteractor(
    private val gameRepository: GameRepository,
    private val platformRepository: PlatformRepository
) : Interactor<GetUserReviewsInteractor.Params, List<ReviewData>>() {
    override suspend fun doWork(params: Params): List<ReviewData> {
        val reviews = gameRepository.apiService.getUserReviews(
            userId = params.userId,
            limit = params.limit,
            offset = params.offset
        )
        // An empty page returns early, so the platform list is never loaded when there is nothing
        // to map.
        if (reviews.items.isEmpty()) return emptyList()
        val res = reviews.items
        // The platform list is loaded once per page and passed to every review's conversion.
        val platforms = platformRepository.getPlatforms()
        return res.map { review ->
            review.toReviewData(platforms)
        }
    }

    data class Params(
        val userId: Long,
        override val limit: Int,
        override val offset: Int
    ) : IPagedParams<Params> {
        override fun withPaging(limit: Int, offset: Int): Params {
            return Params(
                userId = userId,
                limit = limit,
                offset = offset
            )
        }
    }
}
