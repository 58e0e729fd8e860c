/*
 * Fetches one page of a game's reviews and maps each item to ReviewData using a platform list
 * loaded once per call. Params holds the list type, game id and paging window. withPaging lets
 * paging code ask for another page without touching the other fields.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.core.domain.interactor.Interactor
import io.zalritec.stashapp.data.network.mapper.toReviewData
import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.data.repository.PlatformRepository
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.model.review.ReviewListType
import io.zalritec.stashapp.utils.paged.IPagedParams

class GetReviewsInteractor(
    private val gameRepository: GameRepository,
    private val platformRepository: PlatformRepository,
) : Interactor<GetReviewsInteractor.Params, List<ReviewData>>() {

    override suspend fun execute(params: Params): List<ReviewData> {
        val response = gameRepository.getReviews(
            category = params.listType.apiValue,
            gameId = params.gameId,
            limit = params.limit,
            offset = params.offset
        )
        val platforms = platformRepository.getPlatforms()
        // The same platform list serves every item on the page, so platforms are fetched once per
        // page rather than once per review.
        return response.items.map { it.toReviewData(platforms) }
    }

    data class Params(
        val listType: ReviewListType,
        val gameId: Long,
        override val limit: Int,
        override val offset: Int,
    ) : IPagedParams<Params> {
        /**
         * copy keeps listType and gameId, so withPaging(20, 20) on params with offset 0 gives the
         * same list for the same game at offset 20.
         */
        override fun withPaging(limit: Int, offset: Int): Params {
            return copy(
                limit = limit,
                offset = offset
            )
        }
    }
}
