/*
 * Tests for the Humble Bundle screens, run as a guest from MainActivity against the backend the
 * test base provides. They check the order of the bundle list, the store and share links on a
 * bundle's page, and the error toast for an unknown bundle code. Loads are awaited for up to 30
 * seconds by polling the shown texts or the latest toast.
 */
package io.zalritec.stashapp.ui.stores

import android.content.Intent
import io.zalritec.stashapp.AppTest
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.event.awaitStarted
import io.zalritec.stashapp.ui.event.clickIconAfter
import io.zalritec.stashapp.ui.main.MainActivity
import io.zalritec.stashapp.ui.stores.humble.detail.HumbleDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The Humble Bundle jobs, each from the app's start against the stand-in backend. */
@Config(qualifiers = "w360dp-h1800dp")
class StoreJobsTest : AppTest() {
    @Test
    fun browseActiveBundlesSoonestEndFirst() {
        guest()
        val main = launch(MainActivity::class.java)
        main.navigateTo(R.id.action_topPlayingFragment_to_humbleListFragment)
        waitFor("bundles", 30_000) { "Cozy Quest Bundle" in main.texts() }
        // Only texts ending in " Bundle" are kept, and distinct drops repeats. The expected order
        // puts Space Fleet ahead of Cozy Quest.
        assertEquals(listOf("Space Fleet Bundle", "Cozy Quest Bundle"), main.texts().filter { it.endsWith(" Bundle") }.distinct())
    }

    @Test
    fun openABundleOnTheStoreSiteAndShareIt() {
        guest()
        val main = launch(MainActivity::class.java)
        main.navigateTo(R.id.action_topPlayingFragment_to_humbleListFragment)
        waitFor("bundles", 30_000) { "Cozy Quest Bundle" in main.texts() }
        main.click("Cozy Quest Bundle")
        waitFor("bundle items", 30_000) { main.texts().containsAll(listOf("Lantern & Loom", "Paper Lighthouse")) }
        // The first icon after the bundle's title starts a view intent on the bundle's store page.
        clickIconAfter(main, "Cozy Quest Bundle")
        assertEquals("https://bundles.example.com/cozyquest", awaitStarted().dataString)
        // Tapping an item in the bundle opens the same store page as the bundle itself.
        main.click("Tidewater Town")
        assertEquals("https://bundles.example.com/cozyquest", awaitStarted().dataString)
        // skip = 1 passes over the store icon to the share icon. The shared text is the app's
        // bundle link, not the store URL.
        clickIconAfter(main, "Cozy Quest Bundle", skip = 1)
        val share = awaitStarted().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://links.example/bundles/hb/cozyquest", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anUnknownBundleTellsOfTheError() {
        guest()
        val main = launch(MainActivity::class.java)
        // "gone" is a code the backend has no bundle for, so loading fails and the screen shows
        // the generic error string as a toast.
        main.navigateTo(R.id.humbleDetailFragment, HumbleDetailFragment.createArgs("gone"))
        waitFor("error", 30_000) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error) }
    }
}
