/*
 * Tests for sharing a review from a game's page. The link option goes straight to a system
 * chooser, and the chosen app is logged to analytics. The picture option opens the share screen,
 * which lays out a card, takes a captured bitmap and sends a JPEG with a text body. Both paths
 * read the outgoing share from the chooser intent's EXTRA_INTENT.
 */
package io.zalritec.stashapp.ui.share

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.event.awaitStarted
import io.zalritec.stashapp.ui.event.clickIconAfter
import io.zalritec.stashapp.ui.home.ScreenTest
import io.zalritec.stashapp.ui.main.MainActivity
import io.zalritec.stashapp.ui.share.model.mvi.ShareImageUiEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The share jobs, from mira_plays' review on a game's page: its share row offers a link, then a picture. */
@Config(qualifiers = "w360dp-h1800dp")
class ShareJobsTest : ScreenTest() {
    /**
     * Used both to tell when the game page has loaded and as the anchor that clickIconAfter counts
     * icons from.
     */
    private val review = "The valley at dusk is the best place in any game I have played."

    /**
     * Signs in, opens game 1001's page and waits for the review. It then clicks the icon at index
     * option after the review's text, where 0 is the link and 1 the picture.
     */
    private fun reviewShare(option: Int): MainActivity {
        signIn("mira@example.com")
        val main = launch(MainActivity::class.java)
        main.navigateTo(R.id.gameDetailFragment, bundleOf("arg_game_id" to 1001L))
        waitText(review)
        clickIconAfter(main, review, option)
        return main
    }

    /** Robolectric draws nothing, so the preview's capture comes empty: the test hands in the picture a device would draw. */
    @Test
    fun shareAReviewAsAPicture() {
        val main = reviewShare(1)
        // The picture option navigates within the app to the share screen instead of starting an
        // activity.
        assertEquals(R.id.shareFragment, main.navController.currentDestination!!.id)
        waitText("Share")
        // The picture: the status row centred at the top, the cover below it, the logo below the cover
        val (row, cover, logo) = nodes().first { it.says("Beaten") }.parent!!.parent!!.children
        // The row's left gap inside its parent block must match its right gap within 1 px. For
        // example, a block spanning 0 to 360 with the row at 100 to 260 gives gaps of 100 and 100.
        val block = row.parent!!.boundsInRoot
        assertEquals(row.boundsInRoot.left - block.left, block.right - row.boundsInRoot.right, 1f)
        // Checks the vertical order: the cover starts at or below the row's bottom, the logo at or
        // below the cover's bottom, and the cover has a non-zero height.
        assertTrue(cover.boundsInRoot.top >= row.boundsInRoot.bottom && cover.boundsInRoot.height > 0f && logo.boundsInRoot.top >= cover.boundsInRoot.bottom)
        tap("Share")
        // The share screen is the top fragment in the nav host's child fragment manager.
        val screen = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.last()
        // A ViewModelProvider built on that fragment returns the instance the fragment already
        // holds. The 64×64 bitmap therefore reaches the same ViewModel the screen sends from.
        ViewModelProvider(screen)[ShareImageViewModel::class.java].handleEvent(ShareImageUiEvent.SnapshotCapture(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)))
        // The started intent is a chooser; the actual share intent is carried in its EXTRA_INTENT.
        val sent = awaitStarted().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/jpeg", sent.type)
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().endsWith(".jpg"))
        // The body holds the title and year, the score as 9 of 10 stars, a line inviting a look at
        // the review, and the review link, each ending in a newline.
        assertEquals("Ember Hollow (2019) \n9/10 ★★★★★★★★★☆\n\nCheck out review on Stash!\nhttps://app.example/games/ember-hollow/reviews/mira_plays\n",
            sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun shareAReviewLinkAndTrackTheChosenApp() {
        reviewShare(0)
        val chooser = awaitStarted()
        assertEquals("https://app.example/games/ember-hollow/reviews/mira_plays",
            chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Stands in for the user's pick: an intent naming the chosen component is sent through the
        // chooser's result IntentSender, as the system would send it.
        val chosen = Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("org.chat", "org.chat.Send"))
        chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER", IntentSender::class.java)!!.sendIntent(app, 0, chosen, null, null)
        settle()
        // Settling lets the result reach the app. The analytics event must then name the chosen
        // package, the link type and the game_detail screen under the LoggingAnalytics log tag.
        assertTrue("share_deep_link_complete {deep_link_type=review, package_name=org.chat, screen_name=game_detail}" in
            ShadowLog.getLogsForTag("LoggingAnalytics").map { it.msg })
    }
}
