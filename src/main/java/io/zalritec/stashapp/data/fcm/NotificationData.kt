/*
 * Wraps a push payload with its type and derives the deep link and a non-negative request code
 * from the link's hash.
 */
package io.zalritec.stashapp.data.fcm

import kotlin.math.absoluteValue

internal data class NotificationData(
    val notificationType: NotificationType,
    val data: HashMap<String, Any?>
) {
    val deepLink = data["deep_link"] as String?
    val requestCode = deepLink.hashCode().absoluteValue

    companion object
}
