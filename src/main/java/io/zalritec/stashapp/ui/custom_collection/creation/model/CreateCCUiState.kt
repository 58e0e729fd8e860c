/*
 * Screen state is either the color chooser or the main info form; only the form tracks loading.
 */
package io.zalritec.stashapp.ui.custom_collection.creation.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState

sealed interface CreateCCUiState : UiState {
    data object ChooseColorUiState : CreateCCUiState

    data class MainInfoUiState(
        val loading: Boolean,
    ) : CreateCCUiState
}
