/*
 * Exercises the prompts shown at app launch for a guest: the rate-us sheet with its low-score and
 * high-score paths, and the one-time partner promo. promptedStart stores preferences that make the
 * rate-us rules pass on launch. Each test then reads back the preferences and the analytics lines
 * logged under the LoggingAnalytics tag.
 */
package io.zalritec.stashapp.ui.rate_us

import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.ui.home.ScreenTest
import io.zalritec.stashapp.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/** The prompts the app's start shows: rate the app, the partner promo. */
class StartupPromptsJobsTest : ScreenTest() {
    /** A third active day with a collection made since the last prompt: the rate-us rules pass. */
    private fun promptedStart(): MainActivity {
        guest()
        runBlocking {
            // Marks the promo as shown so it does not open before the rate-us sheet.
            prefs.lootDeckPromoShown.set(true)
            // Two active days are stored, and this launch counts as the third, which the
            // screen-view event reports as day=3.
            prefs.activeSessionDaysAmount.set(2)
            // One collection is counted as made since the last prompt, the other condition named
            // in this helper's doc.
            prefs.createdCollectionsCount.set(1)
        }
        return launch(MainActivity::class.java).also { waitText("Do you like the app?") }
    }

    /**
     * Analytics events are read from log lines under the LoggingAnalytics tag; each message is the
     * event name followed by its parameters.
     */
    private fun events() = ShadowLog.getLogsForTag("LoggingAnalytics").map { it.msg }

    @Test
    fun aLowScoreAsksForFeedback() {
        val main = promptedStart()
        assertEquals(R.id.rate_us_bottom_sheet, main.navController.currentDestination!!.id)
        tapIcon(1) // the second star
        tap("Rate")
        waitText("Send feedback")
        enter("Too many menus")
        tap("Send")
        assertEquals(R.id.bottomNavigationFragment, main.navController.currentDestination!!.id)
        // wasAppRatingSet is stored as true once a rating has been given.
        assertTrue(runBlocking { prefs.wasAppRatingSet.get() })
        assertTrue(events().containsAll(listOf("rate_us__screen_view {day=3}", "rate_us__rate_click {score=2}",
            "rate_us__send_click {feedback=Too many menus}")))
    }

    @Test
    fun aHighScoreGoesToThePlayReview() {
        val main = promptedStart()
        // Index 4 is the fifth star, which is logged below as score=5.
        tapIcon(4)
        tap("Rate")
        // No Play Store here: the review request fails and the sheet just closes, rated.
        waitFor("the sheet to close") { settle(50); main.navController.currentDestination!!.id == R.id.bottomNavigationFragment }
        assertTrue(runBlocking { prefs.wasAppRatingSet.get() })
        assertTrue("rate_us__rate_click {score=5}" in events())
    }

    @Test
    fun thePartnerPromoShowsOnce() {
        guest()
        val main = launch(MainActivity::class.java)
        waitText("Use the code")
        // On a plain guest launch with the promo flag unset, the promo is the first destination.
        assertEquals(R.id.loot_deck_promo, main.navController.currentDestination!!.id)
        tap("Follow link")
        // Follow link opens the promoted app's store page through a market URI and then closes the
        // promo.
        assertEquals("market://details?id=com.example.promoapp", nextStarted()!!.dataString)
        assertEquals(R.id.bottomNavigationFragment, main.navController.currentDestination!!.id)
        // A second launch must stay on the main screen, because the promo was recorded as shown
        // the first time.
        val again = launch(MainActivity::class.java)
        settle(1000)
        assertEquals(R.id.bottomNavigationFragment, again.navController.currentDestination!!.id)
        // The click event has no parameters, so it is logged with null.
        assertTrue("loot_deck_promo__get_click null" in events())
    }
}
