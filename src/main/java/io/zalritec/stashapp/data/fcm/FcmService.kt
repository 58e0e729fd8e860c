/*
 * Receives Firebase Cloud Messaging pushes and turns each recognised payload into a system
 * notification. The payload's "type" entry picks a NotificationType, and a payload with no
 * matching type is dropped. The type supplies the channel, which is created before posting, and it
 * also supplies the title and body, taken either from payload strings or from string resources
 * filled with payload values. An optional deep link becomes the tap action, and the hash of that
 * link becomes the notification ID. When FCM issues a new token, the device is registered again
 * through AuthClient on a background scope.
 */
package io.zalritec.stashapp.data.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.net.toUri
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.R
import io.zalritec.stashapp.data.auth.AuthClient
import io.zalritec.stashapp.domain.model.review.GameStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FcmService : Hilt_FcmService() {
    @Inject
    lateinit var authClient: AuthClient

    /**
     * The scope uses SupervisorJob, so a failed registerDevice call does not cancel registrations
     * launched later on the same scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // The payload is copied into a HashMap with nullable values because NotificationData takes
        // that type.
        val data1 = HashMap<String, Any?>(data)

        // A missing type becomes the text "null" through toString. Any value that matches no
        // NotificationType key makes the method return without posting.
        val networkNotification = data1["type"].toString().let {
            NotificationType.values().firstOrNull { type -> type.key == it }
        }?.let {
            NotificationData(it, data1)
        } ?: return

        val context = applicationContext

        val notificationType = networkNotification.notificationType
        val channelType = notificationType.channelType
        val requestCode = networkNotification.requestCode
        val data2 = networkNotification.data
        // setup notification channel
        val notificationChannel = NotificationChannel(
            channelType.channelId,
            context.getString(channelType.stringResId),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // On Android 8 and later, a channel must exist before notify can use it. Creating a
        // channel with an existing ID does not make a duplicate, so this runs safely on every
        // message.
        val notificationManager = context
            .getSystemService<NotificationManager>()
        notificationManager?.createNotificationChannel(notificationChannel)

        // setup title and body
        val notifContext = applicationContext

        // The as String? casts give null for missing keys, and orEmpty then turns that null into
        // an empty title.
        val title = when (notificationType) {
            NotificationType.INFORMATION -> data2["title"] as String?
            NotificationType.GAME_RELEASE -> notifContext.getString(
                R.string.notification_new_game_released_title,
                data2["game_name"]
            )
            NotificationType.HB_RELEASE -> notifContext
                .getString(R.string.notification_goty_selected_title)
            NotificationType.HB_LAST_DAY -> notifContext
                .getString(R.string.notification_goty_voting_title)
            // For follow-related types, the title is the other user's name taken from the payload.
            NotificationType.USER_FOLLOWED -> data2["user_name"] as String?
            NotificationType.FOLLOWING_GAME_STATUS -> data2["user_name"] as String?
            NotificationType.PUBLIC_COLLECTION -> data2["gameCollectionName"] as String?
            NotificationType.PAST_GAME_EVENT -> data2["game_event_title"] as String?
            NotificationType.LIVE_GAME_EVENT -> data2["game_event_title"] as String?
            NotificationType.REVIEW_COMMENT -> notifContext.getString(R.string.notification_new_challenge_title)
            NotificationType.COMMENT_REPLY -> notifContext.getString(
                R.string.notification_author_released_title,
                data2["user_name"],
            )
        }
            .orEmpty()

        val body = when (notificationType) {
            NotificationType.INFORMATION -> data2["body"] as String?
            NotificationType.GAME_RELEASE -> notifContext.getString(R.string.notification_new_game_released_body)
            NotificationType.HB_RELEASE -> notifContext
                .getString(R.string.notification_goty_selected_body, data2["hb_name"])
            NotificationType.HB_LAST_DAY -> notifContext
                .getString(R.string.notification_goty_voting_body, data2["hb_name"])
            NotificationType.USER_FOLLOWED -> notifContext
                .getString(R.string.notification_stranger_follower_body)
            // The status key is looked up in GameStatus to get its title resource, and an unknown
            // status gives an empty label. For example, status "x" with game_name "Foo" yields ":
            // Foo".
            NotificationType.FOLLOWING_GAME_STATUS -> {
                val status = GameStatus.values()
                    .firstOrNull { it.key == data2["status"].toString() }?.titleRes
                    ?.let { notifContext.getString(it) }.orEmpty()
                "$status: ${data2["game_name"]}"
            }
            NotificationType.PUBLIC_COLLECTION -> notifContext
                .getString(R.string.notification_collection_has_been_shared_text)
            NotificationType.PAST_GAME_EVENT -> notifContext
                .getString(R.string.notification_challenge_started_text)
            NotificationType.LIVE_GAME_EVENT -> notifContext
                .getString(R.string.notification_challenge_finished_text)
            NotificationType.REVIEW_COMMENT -> notifContext
                .getString(
                    R.string.notification_author_released_body,
                    data2["user_name"],
                    data2["game_name"],
                )
            NotificationType.COMMENT_REPLY -> data2["comment_text"] as String?
        }.orEmpty()

        // setup pending intent for deep link if exist
        val channelId = channelType.channelId
        // Only payloads with a deep_link get a content intent; without one, setContentIntent
        // receives null.
        val pendingIntent = networkNotification.deepLink
            ?.let { uriString ->
                val intent = Intent(Intent.ACTION_VIEW, uriString.toUri()).apply {
                    // This extra marks the opened activity as launched from a push.
                    putExtra("arg_open_by_push", true)
                }
                // The intent is wrapped with its parent back stack. FLAG_UPDATE_CURRENT replaces
                // the extras of an existing PendingIntent with the same requestCode, and
                // FLAG_IMMUTABLE is required on Android 12 and later.
                TaskStackBuilder.create(applicationContext)
                    .addNextIntentWithParentStack(intent)
                    .getPendingIntent(
                        requestCode,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
            }


        val notification = NotificationCompat.Builder(context, channelId)
            .setColor(ContextCompat.getColor(context, R.color.green))
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.ic_stash_logo_silhouette)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        val notifyManager = (
            applicationContext.getSystemService(
                NOTIFICATION_SERVICE
            ) as NotificationManager
            )
        // requestCode is used as the notification ID, so a second push with the same deep link
        // replaces the first. All pushes without a link share ID 0, because null.hashCode() is 0
        // in Kotlin.
        notifyManager.notify(requestCode, notification)
    }

    override fun onNewToken(token: String) {
        // The new token is not passed on. Registration runs on the IO scope, so this callback
        // returns at once.
        scope.launch {
            authClient.registerDevice()
        }
    }
}
