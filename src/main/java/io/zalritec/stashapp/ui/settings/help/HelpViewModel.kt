/*
 * Hilt view model that exposes the signed-in account to the help screen as a StateFlow and keeps
 * an AnalyticsManager as a public property.
 */
package io.zalritec.stashapp.ui.settings.help

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class HelpViewModel @Inject constructor(
    getAccountFlowInteractor: GetAccountFlowInteractor,
    val analyticsManager: AnalyticsManager
) : BaseViewModel() {
    /**
     * With SharingStarted.Lazily, collection of the interactor's flow starts at the first
     * subscriber and runs until viewModelScope is cancelled. The initial null is what HelpScreen
     * reads as no account.
     */
    val accountState = getAccountFlowInteractor.getAccountFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    companion object
}
