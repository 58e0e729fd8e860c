/*
 * Records the not-play dialog's analytics and stores that its info was shown. The show event is
 * logged straight away, while the confirm path writes the flag in viewModelScope and logs the
 * click only after that write returns.
 */
package io.zalritec.stashapp.ui.main.not_play

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.zalritec.stashapp.core.data.data_store.write
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.tools.SetNotPlayInfoShownInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NotPlayViewModel @Inject constructor(
    private val setInfoShownInteractor: SetNotPlayInfoShownInteractor,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    fun onShown() {
        analyticsManager.logEvent("not_play_info", "show", null)
    }

    fun setNotPlayInfoShown() {
        viewModelScope.launch {
            // Once this is true, IsNeedToShowNotPlayInfoInteractor returns false whatever the
            // not-play mode is.
            setInfoShownInteractor.prefsManager.isNotPlayInfoShown.write(true)
            analyticsManager.logEvent("not_play_info", "confirm_click", null)
        }
    }

    companion object
}
