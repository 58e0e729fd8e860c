/*
 * Logs onboarding start-screen analytics under one screen name: a screen view from startExperiment
 * and a click event for each of the two buttons.
 */
package io.zalritec.stashapp.ui.onboarding.v4.start

import dagger.hilt.android.lifecycle.HiltViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import javax.inject.Inject

@HiltViewModel
class StartViewModel @Inject constructor(
    val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    fun startExperiment() {
        analyticsManager.logScreenView(SCREEN_NAME)
    }

    fun onPrimaryCLicked() {
        analyticsManager.logPrefixedEvent(SCREEN_NAME, "create_account_click")
    }

    fun onSecondaryClicked() {
        analyticsManager.logPrefixedEvent(SCREEN_NAME, "have_account_click")
    }

    companion object {
        /**
         * Used both as the screen-view name and as the prefix for each click event.
         */
        private const val SCREEN_NAME = "ob_v4_start"
    }
}
