package io.zalritec.stashapp.data.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.zalritec.stashapp.domain.model.review.GameStatus

/**
 * Manager class responsible for handling analytics across all platforms.
 *
 * @param analytics A list of platforms to log events to
 */
class AnalyticsManager(
    val analytics: List<Analytics>,
) {

    fun setUserProperties(properties: Map<String, Any>) {
        // Firebase
        properties["user_id"]?.let {
            FirebaseCrashlytics.getInstance().setUserId(it.toString())
        }
        properties["user_nickname"]?.let {
            FirebaseCrashlytics.getInstance().setCustomKey("user_nickname", it.toString())
        }
        properties["user_is_paid"]?.let {
            // The flag is set only for a Boolean true. The string "true" or 1 gives false.
            FirebaseCrashlytics.getInstance().setCustomKey("user_is_paid", it == true)
        }

        analytics.forEach { it.setUserProperties(properties) }
    }

    /**
     * Logs an event to all all platforms.
     *
     * @param name the name of the event.
     * @param params a map of optional parameters to attach to the event.
     */
    fun logEvent(name: String, params: Map<String, Any?>? = null) {
        // Null values are removed before the cast, so platforms never see null values. A null
        // params stays null.
        @Suppress("UNCHECKED_CAST")
        val filteredParams = params?.filterValues {
            it != null
        } as? Map<String, Any>
        // Every platform gets the same name and map, in list order.
        analytics.forEach { it.logEventWithParams(name, filteredParams) }
    }

    fun logPrefixedEvent(
        prefix: String,
        name: String,
        params: Map<String, Any?>? = null,
    ) {
        // Joins with a double underscore, e.g. prefix "home" and name "screen_view" give
        // "home__screen_view".
        logEvent(prefix + "__" + name, params)
    }

    /**
     * The same prefixed event, called with a category and an action.
     */
    fun logEvent(prefix: String, name: String, params: Map<String, Any?>?) =
        logPrefixedEvent(prefix, name, params)

    fun logEventWithParams(category: String, action: String, vararg params: Pair<String, Any?>) =
        logPrefixedEvent(category, action, params.toMap())

    fun logScreenView(name: String) {
        logPrefixedEvent(
            prefix = name,
            name = "screen_view"
        )
    }

    fun logAddToStatus(gameId: Long, gameName: String, status: GameStatus) {
        logEvent(
            name = "add_to_status_list",
            params = mapOf(
                "game_id" to gameId,
                "game_name" to gameName,
                "game_status" to status.key
            )
        )
    }

    fun logLikeClick(type: String) {
        logEvent(
            name = "like_click",
            params = mapOf(
                "type" to type
            )
        )
    }
}
