/*
 * Holds the bundle list screen's state. It starts in InitialLoading, loads all bundles once in
 * init, and replaces the state with HumbleListData holding them. ScreenLoad only logs a screen
 * view and leaves state alone. This view model sends no effects, so its effect type is the plain
 * UiEffect.
 */
package io.zalritec.stashapp.ui.stores.humble.list

import dagger.hilt.android.lifecycle.HiltViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.store.GetHumbleBundleListInteractor
import io.zalritec.stashapp.ui.stores.humble.list.model.HumbleListUiEvent
import io.zalritec.stashapp.ui.stores.humble.list.model.HumbleListUiState
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update

@HiltViewModel
class HumbleListViewModel @Inject constructor(
    interactor: GetHumbleBundleListInteractor,
    private val analyticsManager: AnalyticsManager,
) : MviViewModel<HumbleListUiState, HumbleListUiEvent, UiEffect>(
    HumbleListUiState.InitialLoading
) {

    init {
        launch {
            val bundles = interactor.storeRepository.loadHumbleBundles()
            mutableState.update {
                // The loaded list is copied into a persistent list, so the state holds an
                // immutable collection.
                HumbleListUiState.HumbleListData(bundles.toPersistentList())
            }
        }
    }

    override fun onEvent(event: HumbleListUiEvent) {
        when (event) {
            HumbleListUiEvent.ScreenLoad -> analyticsManager.logScreenView("humble_list")
        }
    }

    companion object
}
