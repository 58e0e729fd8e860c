package io.zalritec.stashapp.domain.interactors.review

import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.model.base.PagingResult
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.model.review.ReviewListType

/**
 * Built with the game repository as its only dependency.
 */
class GetReviewsInteractor(val gameRepository: GameRepository) {
    /**
     * One page of a game's reviews of the list type. With no sort in the filter, reviews come by
     * RELEVANCE, DESC.
     */
    suspend fun getReviews(
        listType: ReviewListType,
        gameId: Long,
        limit: Int,
        offset: Int,
        filterData: FilterData,
    ): PagingResult<ReviewData> = gameRepository.getReviews(
        listType = listType.key,
        gameId = gameId,
        sortField = filterData.sortField ?: SortField.RELEVANCE,
        sortDirection = filterData.sortDirection ?: SortField.SortDirection.DESC,
        offset = offset,
        limit = limit,
    )
}
