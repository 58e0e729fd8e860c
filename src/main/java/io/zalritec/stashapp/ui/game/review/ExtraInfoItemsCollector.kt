/*
 * Forwards each item collection from the flow into the view model's state as an ItemsStateUpdate,
 * suspending until the flow ends.
 */
package io.zalritec.stashapp.ui.game.review

import io.zalritec.stashapp.ui.game.review.models.ExtraInfoTypeItem
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow

internal class ExtraInfoItemsCollector(
    private val flow: Flow<Collection<ExtraInfoTypeItem>>,
    private val viewModel: CreateReviewViewModel,
) {
    suspend operator fun invoke() {
        flow.collect { extraInfoItems ->
            currentCoroutineContext().ensureActive()
            viewModel.updateState(ItemsStateUpdate(extraInfoItems))
        }
    }
}
