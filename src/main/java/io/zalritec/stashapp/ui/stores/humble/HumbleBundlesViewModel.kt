/*
 * Loads Humble bundles once, when the view model is created, through the base class's launch, and
 * exposes them as a read-only state flow that starts empty.
 */
package io.zalritec.stashapp.ui.stores.humble

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.core.utils.extentions.asSafeFlow
import io.zalritec.stashapp.domain.interactors.store.GetHumbleBundlesInteractor
import io.zalritec.stashapp.domain.model.store.HumbleBundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class HumbleBundlesViewModel @Inject constructor(
    getHumbleBundlesInteractor: GetHumbleBundlesInteractor,
) : BaseViewModel() {

    private val bundlesState = MutableStateFlow<List<HumbleBundle>>(emptyList())
    /**
     * Collectors see the empty list until the interactor returns, and asSafeFlow wraps the
     * read-only view.
     */
    val bundles = bundlesState.asStateFlow().asSafeFlow()

    init {
        launch(showErrorToast = true) {
            bundlesState.value = getHumbleBundlesInteractor()
        }
    }
}
