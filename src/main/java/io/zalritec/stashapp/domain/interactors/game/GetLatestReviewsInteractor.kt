package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.model.base.PagingResult
import io.zalritec.stashapp.domain.model.review.ReviewData

class GetLatestReviewsInteractor(
    val gameRepository: GameRepository
) {
    // The newest reviews of all users, first page of the given size.
    suspend operator fun invoke(limit: Int, offset: Int = 0): PagingResult<ReviewData> =
        gameRepository.getLatestReviews(limit = limit, offset = offset)
}
