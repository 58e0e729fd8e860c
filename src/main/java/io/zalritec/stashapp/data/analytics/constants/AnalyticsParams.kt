/*
 * Namespace object for analytics parameter key constants; it declares no members.
 */
package io.zalritec.stashapp.data.analytics.constants

object AnalyticsParams {
}
