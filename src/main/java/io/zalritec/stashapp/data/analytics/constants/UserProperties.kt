/*
 * Namespace object for analytics user property key constants; it declares no members.
 */
package io.zalritec.stashapp.data.analytics.constants

object UserProperties {
}
