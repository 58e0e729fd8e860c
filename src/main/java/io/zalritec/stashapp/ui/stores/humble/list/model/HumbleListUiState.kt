package io.zalritec.stashapp.ui.stores.humble.list.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.domain.model.store.HumbleBundle
import kotlinx.collections.immutable.PersistentList

/**
 * Loading until the active bundles arrive, then the bundles.
 */
sealed interface HumbleListUiState : UiState {
    data object InitialLoading : HumbleListUiState

    data class HumbleListData(val items: PersistentList<HumbleBundle>) : HumbleListUiState
}
