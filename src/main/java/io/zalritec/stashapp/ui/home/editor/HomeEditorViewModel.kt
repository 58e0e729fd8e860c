/*
 * Turns the stored home configuration into the editor's block list and writes the edited list
 * back. blockItemsFlow maps each configuration from the interactor to HomeBlockItems.
 * updateHomeConfig stores the new map as JSON and then signals on updates so the screen can close.
 */
package io.zalritec.stashapp.ui.home.editor

import androidx.lifecycle.viewModelScope
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.domain.interactors.tools.HomeConfigInteractor
import io.zalritec.stashapp.ui.home.model.HomeBlock
import io.zalritec.stashapp.ui.home.model.HomeBlockItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HomeEditorViewModel(
    private val interactor: HomeConfigInteractor
) : BaseViewModel() {

    /**
     * Keeps the configuration's entry order. Entries whose key matches no HomeBlock are dropped,
     * so {a: true, x: false} with no block keyed x yields one item.
     */
    val blockItemsFlow: Flow<List<HomeBlockItem>> = interactor().map { config ->
        if (config.isNullOrEmpty()) {
            // No saved configuration: every default block, all enabled
            HomeBlock.defaultBlocks().map { HomeBlockItem(it, true) }
        } else {
            config.map { entry ->
                HomeBlock.values().find { it.key == entry.key }?.let {
                    HomeBlockItem(it, entry.value)
                }
            }.filterNotNull()
        }
    }

    /**
     * Has no replay, so a signal emitted while nothing is collecting is lost.
     */
    private val updateSignal = MutableSharedFlow<Boolean>()
    val updates: SharedFlow<Boolean> = updateSignal.asSharedFlow()

    fun updateHomeConfig(items: List<HomeBlockItem>) {
        viewModelScope.launch {
            // toMap keeps list order in the map it builds, so the saved order follows the list,
            // and a repeated key keeps its last value.
            val data = items.mapIndexed { _, item -> item.block.key to item.isSelected }.toMap()
            interactor.prefsManager.homeConfig.set(interactor.gson.toJson(data))
            // Emitted only after the new configuration has been set.
            updateSignal.emit(true)
        }
    }
}
