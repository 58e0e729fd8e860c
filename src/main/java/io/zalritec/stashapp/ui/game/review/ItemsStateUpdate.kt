/*
 * State reducer that replaces the extra-info type items of an EditReview state with a persistent
 * set; every other state passes through unchanged.
 */
package io.zalritec.stashapp.ui.game.review

import io.zalritec.stashapp.ui.game.review.models.ExtraInfoTypeItem
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiState
import kotlinx.collections.immutable.toPersistentSet

internal class ItemsStateUpdate(
    private val items: Collection<ExtraInfoTypeItem>
) : (CreateReviewUiState) -> CreateReviewUiState {
    override fun invoke(state: CreateReviewUiState): CreateReviewUiState {
        // Converting to a set drops items that are equal to each other.
        return when (state) {

            is CreateReviewUiState.EditReview -> state.copy(
                extraInfoTypeItems = items.toPersistentSet(),
            )

            else -> state
        }
    }
}
