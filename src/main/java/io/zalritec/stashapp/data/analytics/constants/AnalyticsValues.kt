/*
 * Namespace object for analytics parameter value constants; it declares no members.
 */
package io.zalritec.stashapp.data.analytics.constants

object AnalyticsValues {
}
