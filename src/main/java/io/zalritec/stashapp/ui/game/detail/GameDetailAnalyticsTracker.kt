/*
 * Logs game detail analytics events under the game_detail prefix; the vararg pairs become the
 * parameter map, in which a repeated key keeps its last value.
 */
package io.zalritec.stashapp.ui.game.detail

import io.zalritec.stashapp.data.analytics.AnalyticsManager

class GameDetailAnalyticsTracker(
    val analyticsManager: AnalyticsManager,
) {
    fun track(event: String, vararg pairs: Pair<String, Any>) {
        analyticsManager.logPrefixedEvent(
            prefix = "game_detail",
            name = event,
            params = pairs.toMap(),
        )
    }
}
