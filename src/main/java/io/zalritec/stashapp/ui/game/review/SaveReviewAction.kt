/*
 * Saves the review through the view model's update interactor, first logging an add-to-status
 * event if its status differs from the original's, then emits a Hide effect.
 */
package io.zalritec.stashapp.ui.game.review

import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEffect
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class SaveReviewAction(
    private val viewModel: CreateReviewViewModel,
    private val review: Review,
) {
    suspend operator fun invoke() {
        // Non-cancellable so logging and saving complete even if the caller is cancelled; Hide is
        // emitted outside it.
        withContext(NonCancellable) {
            val action = viewModel.action
            val status = viewModel.reviewOrigin?.status
            val selectedStatus = review.status
            if (status != selectedStatus) {
                viewModel.analyticsManager.logAddToStatus(action.gameId, action.gameName, selectedStatus)
            }
            viewModel.updateReviewInteractor.invoke(action.gameId, viewModel.reviewOrigin, review)
        }
        viewModel.emitEffect(CreateReviewUiEffect.Hide)
    }
}
