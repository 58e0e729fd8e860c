/*
 * State reducer that copies a Review into the UI state. AddTo receives status, ownership and a
 * recomputed add-to button state. EditReview receives rating, comment, marker and extra infos,
 * with saving enabled only when the review differs from viewModel.reviewOrigin. Other states are
 * returned unchanged.
 */
package io.zalritec.stashapp.ui.game.review

import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiState

internal class ReviewStateUpdate(
    private val review: Review,
    private val viewModel: CreateReviewViewModel,
) : (CreateReviewUiState) -> CreateReviewUiState {
    override fun invoke(state: CreateReviewUiState): CreateReviewUiState {
        // The origin is read once per call, so the button state and the save check both compare
        // against the same snapshot.
        val currentReview = viewModel.reviewOrigin
        return when (state) {
            is CreateReviewUiState.AddTo -> state.copy(
                status = review.status,
                owned = review.owned,
                buttonState = CreateReviewViewModel.addToButtonState(
                    review = review,
                    reviewOrigin = currentReview,
                    saveJob = viewModel.saveJob
                )
            )

            is CreateReviewUiState.EditReview -> state.copy(
                rating = review.rating,
                comment = review.comment,
                marker = review.marker,
                extraInfos = review.extraInfoList,
                saveEnabled = currentReview != review,
            )

            else -> state
        }
    }
}
