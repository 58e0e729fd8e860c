/*
 * Gives a screen analytics logging keyed by its own screen name.
 */
package io.zalritec.stashapp.ui.base

import io.zalritec.stashapp.data.analytics.AnalyticsManager

interface AnalyticsTrackingScreen {

    val analyticsManager: AnalyticsManager
    val screenName: String

    /**
     * screenName is passed first, ahead of the event name and its optional params.
     */
    fun trackEvent(event: String, params: Map<String, Any?>? = null) {
        analyticsManager.logPrefixedEvent(screenName, event, params)
    }
}
