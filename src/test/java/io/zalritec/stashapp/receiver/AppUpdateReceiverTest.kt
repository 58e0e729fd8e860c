/*
 * Checks what AppUpdateReceiver does on ACTION_MY_PACKAGE_REPLACED. For a signed-in user whose
 * stored version is below 2.27, it rewrites the home config: events are turned on and other flags
 * kept, or, with no config, every default block is written as true. It also stores the running
 * version name, 2.50.0 under test. stored seeds the version and the config. receive calls
 * onReceive directly and joins the receiver's coroutines before reading back. One test goes
 * through the real broadcast delivery instead.
 */
package io.zalritec.stashapp.receiver

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.zalritec.stashapp.App
import io.zalritec.stashapp.AppGraph
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.ui.home.model.HomeBlock
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The system's "package replaced" broadcast reaching the manifest's receiver after an update. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateReceiverTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    /**
     * Preferences reached through AppGraph on the test's App; the values seeded here are what the
     * receiver is expected to read.
     */
    private val prefs = AppGraph(app).prefs

    private fun stored(before: String, config: String?) = runBlocking {
        prefs.appVersionNameBeforeUpdate.set(before)
        prefs.homeConfig.set(config)
    }

    /** The config a receiver leaves once its work is done, and the version it stores for the next update. */
    private fun receive(before: String, config: String?): Pair<String?, String> = runBlocking {
        stored(before, config)
        val receiver = AppUpdateReceiver()
        receiver.onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        // onReceive returns before its work ends; joining every child job of the receiver's scope
        // waits for that work, so the reads below see its result.
        receiver.scope.coroutineContext.job.children.forEach { it.join() }
        prefs.homeConfig.get() to prefs.appVersionNameBeforeUpdate.get()
    }

    @Test
    fun updateFromBefore2_27ShowsEventsAgainAndKeepsTheUsersChoices() = runBlocking {
        // A saved auth token makes the user count as signed in; without one, nothing is migrated.
        prefs.saveAuthToken(3600, "token", "refresh")
        stored("2.26.9", """{"popular":false,"events":false}""")
        // setPackage limits the broadcast to this app, and idling the main looper delivers it to
        // the receiver declared in the manifest.
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        // Polls every 20 ms for up to five seconds, because the receiver's work runs off the test
        // thread; the assertion after it reports the last value if the change never arrives.
        val end = System.currentTimeMillis() + 5_000
        while (prefs.homeConfig.get() != """{"popular":false,"events":true}""" && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("""{"popular":false,"events":true}""", prefs.homeConfig.get())
    }

    @Test
    fun onlySignedInUsersFromBefore2_27AreMigrated() {
        // With no token, the config stays null, yet the version is still updated.
        assertEquals(null to "2.50.0", receive("1.0.0", null))
        runBlocking { prefs.saveAuthToken(3600, "token", "refresh") }
        // Neither 2.27.0 nor 10.0 is before 2.27, so both configs stay. 10.0 would sort before
        // 2.27 as text, so versions compare by number.
        assertEquals("""{"events":false}""", receive("2.27.0", """{"events":false}""").first)
        assertEquals("""{"events":false}""", receive("10.0", """{"events":false}""").first)
        // 2.26 with no config gets every default block set to true.
        assertEquals(HomeBlock.defaultBlocks().associate { it.key to true }, receive("2.26", null).first?.let(::parse))
    }

    /**
     * Parsed into a map, so the comparison ignores key order in the JSON.
     */
    private fun parse(json: String): Map<String, Boolean> =
        com.google.gson.Gson().fromJson(json, object : com.google.gson.reflect.TypeToken<Map<String, Boolean>>() {}.type)
}
