/*
 * Feeds FcmService a raw message intent, built the way the messaging library delivers one, and
 * inspects what the NotificationManager shadow records. deliver() sets the action and the message
 * id and sender extras, adds each data pair as an extra, and returns every notification posted so
 * far. The tests check titles and bodies against string resources, the channel, and the content
 * intent's link and target activity. Firebase is initialised through its content provider before
 * each test, so the service can handle the intent.
 */
package io.zalritec.stashapp.data.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import io.zalritec.stashapp.App
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Data messages handed to the manifest's messaging service the way Firebase hands them on. */
@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    /**
     * A new test instance is built for each test, so every test gets its own created service.
     */
    private val service = Robolectric.buildService(FcmService::class.java).create().get()

    @Before fun firebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
    }

    private fun deliver(vararg data: Pair<String, String>): List<Notification> {
        // nanoTime gives each delivery its own message id.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "0:${System.nanoTime()}")
            .putExtra("from", "1234567890")
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        service.handleIntent(intent)
        // The list includes notifications from earlier deliveries in the same test. The second
        // test relies on its first call posting none, so that single() sees only one.
        return shadowOf(notifications).allNotifications
    }

    private val notifications get() = app.getSystemService(NotificationManager::class.java)!!

    /**
     * A missing extra becomes the text "null" through toString rather than failing.
     */
    private fun texts(shown: Notification) =
        listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { shown.extras.getCharSequence(it).toString() }

    @Test
    fun pushShowsItsTextsAndOpensItsDeepLinkInMainActivity() {
        val shown = deliver("type" to "game_release_notification", "game_name" to "Deepwell",
            "deep_link" to "https://stash.games/games/deepwell").single()
        // The title is formatted with the game name. The body is a fixed string.
        assertEquals(listOf(app.getString(R.string.notification_new_game_released_title, "Deepwell"), app.getString(R.string.notification_new_game_released_body)),
            texts(shown))
        // The channel the notification names must exist, or Android 8 and later would not show it.
        assertNotNull(notifications.getNotificationChannel(shown.channelId))
        // savedIntents are the intents the PendingIntent was built from. The last one is the
        // intent it opens.
        val open = shadowOf(shown.contentIntent).savedIntents.last()
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://stash.games/games/deepwell", open.dataString)
        assertEquals(true, open.getBooleanExtra("arg_open_by_push", false))
        // Resolving the intent through the package manager shows that the manifest routes this
        // link to MainActivity.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(open, 0)!!.activityInfo.name)
    }

    @Test
    fun unknownTypesShowNothingAndLinklessPushesOpenNothing() {
        // An unknown type posts nothing, even when a deep link is present.
        assertEquals(emptyList<Notification>(), deliver("type" to "no_such_type", "deep_link" to "https://stash.games/games/deepwell"))
        val shown = deliver("type" to "following_game_status_notification", "user_name" to "mira", "status" to "BEATEN",
            "game_name" to "Deepwell").single()
        // For this type the user name is the title, and the body joins the localized status label
        // with the game name.
        assertEquals(listOf("mira", app.getString(R.string.status_beaten) + ": Deepwell"), texts(shown))
        // Without deep_link the notification carries no content intent, so tapping it opens
        // nothing.
        assertNull(shown.contentIntent)
    }
}
