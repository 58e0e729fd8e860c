/*
 * Saves an edited review and returns the game as the repository updates it. First the edited
 * review is normalized. Then the repository update runs inside a syncer that is built from the
 * normalized review and given the previous one. A successful update that changes the status also
 * raises a stored counter.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.interactors.account.CreateGameStatuesStatisticSyncerInteractor
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.GameStatusMarker
import io.zalritec.stashapp.domain.model.review.Rating
import io.zalritec.stashapp.domain.model.review.Review

class UpdateGameReviewInteractor(
    private val gameRepository: GameRepository,
    private val dataStorePrefsManager: DataStorePrefsManager,
    private val createGameStatuesStatisticSyncerInteractor: CreateGameStatuesStatisticSyncerInteractor,
) {
    /**
     * review is the previous review and is null when there is none; originalReview carries the
     * user's edits.
     */
    suspend operator fun invoke(gameId: Long, review: Review?, originalReview: Review): DetailGame {
        // Keep the marker only if it is allowed for the chosen status
        val marker = originalReview.marker.takeIf { marker ->
            GameStatusMarker.listMarkersFor(originalReview.status).contains(marker)
        }
        // If the status is WANT or the incoming marker is NOT_PLAYED, the comment is cleared and
        // the rating is reset to 0. This test uses the marker before filtering.
        val newReview = if (originalReview.status != GameStatus.WANT &&
            originalReview.marker != GameStatusMarker.NOT_PLAYED
        ) {
            originalReview.copy(
                marker = marker,
            )
        } else {
            originalReview.copy(
                comment = null,
                rating = Rating(0f),
                marker = marker,
            )
        }

        return createGameStatuesStatisticSyncerInteractor(newReview).sync(
            previous = review
        ) {
            gameRepository.updateReview(gameId, review, newReview).also {
                // Count how often the game status was changed
                if (review?.status != originalReview.status) {
                    // This runs only after updateReview returns, so an update that throws is not
                    // counted. With no previous review, the old status reads as null, so any
                    // non-null new status counts as a change.
                    dataStorePrefsManager.gameStatusChangesCount.let {
                        it.set(it.get() + 1)
                    }
                }
            }
        }
    }
}
