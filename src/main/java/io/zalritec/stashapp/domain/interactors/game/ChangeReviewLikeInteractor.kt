/*
 * Sets or clears a like on a review of a game, picking likeReview or unlikeReview by the wanted
 * new state and returning the ReviewData that call gives back.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.model.review.ReviewData

class ChangeReviewLikeInteractor(
    private val gameRepository: GameRepository
) {

    suspend operator fun invoke(newIsLikedState: Boolean, reviewId: Long, gameId: Long): ReviewData {
        return if (newIsLikedState) gameRepository.likeReview(
            gameId = gameId, reviewId = reviewId
        ) else gameRepository.unlikeReview(
            gameId = gameId, reviewId = reviewId
        )
    }

    /**
     * Named alias of invoke for callers that prefer a plain method call.
     */
    suspend fun changeLike(newIsLikedState: Boolean, reviewId: Long, gameId: Long): ReviewData =
        invoke(newIsLikedState, reviewId, gameId)
}
