/*
 * Loads store links once at creation through the base class's launch and publishes them as a
 * read-only state flow that starts from an empty list, which StoreListActivity submits to its
 * adapter.
 */
package io.zalritec.stashapp.ui.stores.list

import dagger.hilt.android.lifecycle.HiltViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.domain.interactors.store.GetStoresInteractor
import io.zalritec.stashapp.domain.model.store.StoreLink
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class StoreListViewModel @Inject constructor(
    getStoresInteractor: GetStoresInteractor,
) : BaseViewModel() {
    private val storesState = MutableStateFlow<List<StoreLink>>(emptyList())
    val stores = storesState.asStateFlow()

    init {
        launch(showErrorToast = true) {
            storesState.value = getStoresInteractor()
        }
    }
}
