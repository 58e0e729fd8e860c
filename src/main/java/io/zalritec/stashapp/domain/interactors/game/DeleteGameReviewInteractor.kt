/*
 * Deletes a review of a game by passing the repository delete as the block to sync on a
 * GameStatuesStatisticSyncer created with null, along with the review being removed; the result is
 * whatever sync returns.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.interactors.account.CreateGameStatuesStatisticSyncerInteractor
import io.zalritec.stashapp.domain.model.review.Review

class DeleteGameReviewInteractor(
    private val gameRepository: GameRepository,
    private val createGameStatuesStatisticSyncerInteractor: CreateGameStatuesStatisticSyncerInteractor
) {

    suspend fun deleteReview(gameId: Long, review: Review) =
        createGameStatuesStatisticSyncerInteractor.GameStatuesStatisticSyncer(null)
            .sync(review) {
                gameRepository.deleteGameReview(gameId, review)
            }
}
