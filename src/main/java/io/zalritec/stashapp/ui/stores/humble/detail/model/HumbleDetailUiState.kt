package io.zalritec.stashapp.ui.stores.humble.detail.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.domain.model.store.HumbleBundle

/**
 * Loading until the bundle arrives, then the bundle.
 */
sealed interface HumbleDetailUiState : UiState {
    data object InitialLoading : HumbleDetailUiState

    data class HumbleDetailData(val bundle: HumbleBundle) : HumbleDetailUiState
}
