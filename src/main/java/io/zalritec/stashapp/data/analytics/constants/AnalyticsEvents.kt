/*
 * Namespace object for analytics event names, with a nested GameDetail group that declares no
 * members.
 */
package io.zalritec.stashapp.data.analytics.constants

object AnalyticsEvents {
    object GameDetail {
    }
}
