package io.zalritec.stashapp.ui.game.review

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow

internal class ExtraInfoItemsCollector(
    private val flow: Flow<Collection<ExtraInfoItem>>,
    private val viewModel: CreateReviewViewModel,
) {
    suspend operator fun invoke() {
        flow.collect { extraInfoItems ->
            currentCoroutineContext().ensureActive()
            viewModel.updateState(ExtraInfoItemsReducer(extraInfoItems))
        }
    }
}
