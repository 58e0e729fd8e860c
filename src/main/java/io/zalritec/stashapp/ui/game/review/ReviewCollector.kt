/*
 * For every review the flow emits, sends a ReviewChange effect and then applies a
 * ReviewStateUpdate to the view model, until the flow ends.
 */
package io.zalritec.stashapp.ui.game.review

import io.zalritec.stashapp.domain.model.review.Review
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEffect
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow

internal class ReviewCollector(
    private val flow: Flow<Review>,
    private val viewModel: CreateReviewViewModel,
) {
    suspend operator fun invoke() {
        flow.collect { review ->
            currentCoroutineContext().ensureActive()
            viewModel.emitEffect(CreateReviewUiEffect.ReviewChange(review))
            viewModel.updateState(ReviewStateUpdate(review, viewModel))
        }
    }
}
