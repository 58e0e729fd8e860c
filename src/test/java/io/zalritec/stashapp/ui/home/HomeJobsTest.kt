/*
 * Checks the signed-in home screen by scrolling its vertical list block by block, reading the
 * texts each position shows, and tapping into the screens those blocks open. home() prepares the
 * account and the promo flag before launch, then waits for the list to compose. opens() returns to
 * home after every tap, so calls can be chained on one activity. The later tests follow promo
 * links and hide a block, checking the started intents, the stored home config and the analytics
 * log, and try the edit screen before and after the account becomes paid.
 */
package io.zalritec.stashapp.ui.home

import android.os.Bundle
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/** The home jobs, each from the app's start against the stand-in backend. */
class HomeJobsTest : ScreenTest() {
    /**
     * The flag is written before launch so the activity reads it as already seen; waiting for
     * "Popular" means every caller starts on a composed home list.
     */
    private fun home(): MainActivity {
        signIn("mira@example.com")
        runBlocking { prefs.lootDeckPromoShown.set(true) }
        return launch(MainActivity::class.java).also { waitText("Popular") }
    }

    /** Shows home block [index], clicks [text] there, checks the screen it opens and comes back;
     * that screen's arguments. */
    private fun MainActivity.opens(index: Int, text: String, destination: Int): Bundle? {
        showItem(index)
        tap(text)
        // The entry is taken right after the tap and before back is pressed, so the returned
        // arguments belong to the opened screen, not to home; !! fails the test if the stack is
        // empty.
        val entry = navController.currentBackStackEntry!!
        assertEquals(destination, entry.destination.id)
        // Going back and settling leaves home on top again, so the next opens() call scrolls the
        // home list; the arguments stay readable from the entry kept above.
        onBackPressedDispatcher.onBackPressed()
        settle()
        return entry.arguments
    }

    @Test
    fun browseTheBlocksAndOpenWhatTheyShow() {
        val main = home()
        // blocks[i] holds every text visible while item i is scrolled to the top, so a check on
        // one index can also see items below it that fit on screen.
        val blocks = (0..12).map { showItem(it); shown() }
        assertTrue(blocks[0].contains("Ember Hollow II: Ashen Crown"))
        assertTrue(blocks[2].containsAll(listOf("Recommended for you", "Paper Lighthouse")))
        assertTrue(blocks[4].containsAll(listOf("Recent reviews", "Pretty, but I got lost for hours.")))
        assertTrue(blocks[7].containsAll(listOf("Events", "Indie Spotlight")))
        assertTrue(blocks[9].containsAll(listOf("Latest releases", "Marrow Keep: Bone Tides")))
        assertTrue(blocks[10].containsAll(listOf("Upcoming", "Rally Nocturne 3")))
        assertEquals(1002L, main.opens(0, "Ember Hollow II: Ashen Crown", R.id.gameDetailFragment)!!.getLong("arg_game_id"))
        main.opens(1, "See all", R.id.searchFilterFragment)
        main.opens(4, "Tom Reyes", R.id.profileFragment)
        // One review block at index 4 gives three targets: the author opens a profile, the game
        // title opens comments with a slug argument, and the review text opens the game itself.
        assertEquals("ember-hollow", main.opens(4, "Ember Hollow", R.id.commentsFragment)!!.getString("arg_game_slug"))
        assertEquals(1001L, main.opens(4, "Pretty, but I got lost for hours.", R.id.gameDetailFragment)!!.getLong("arg_game_id"))
        main.opens(6, "More", R.id.humbleListFragment)
        main.opens(7, "Indie Spotlight", R.id.eventDetailFragment)
        main.opens(7, "See all", R.id.eventListFragment)
        // The list type is stored as an object argument, so Bundle.get returns it and equality
        // with the expected GameListType decides the check.
        assertEquals(GameListType.General.LatestReleases, main.opens(9, "See all", R.id.gameListFragment)!!.get("arg_list_type"))
    }

    @Test
    fun hideABlockAndFollowPromoLinks() {
        val main = home()
        showItem(5)
        tap("X")
        assertEquals("https://x.com/exampleapp", nextStarted()!!.dataString)
        showItem(8)
        tap("Join")
        assertEquals("https://savelife.in.ua/en/donate-en/", nextStarted()!!.dataString)
        tap("Not now")
        // The block leaves asynchronously after "Not now", so the check polls with short settles
        // until its text is gone.
        waitFor("the block to go") { settle(50); "Add official sources" !in shown() }
        // The stored config is checked by substring, so only the exact text of that one key and
        // value pair matters.
        assertTrue(runBlocking { prefs.homeConfig.get() }!!.contains("\"ukr_donation\":false"))
        // Each analytics event is read from the Robolectric log under its tag; every message is
        // the event name followed by the literal "null".
        assertTrue(ShadowLog.getLogsForTag("LoggingAnalytics").map { it.msg }.containsAll(listOf(
            "home__twitter_click null", "home__ukr_donation_click null", "home__ukr_donation_close_click null")))
    }

    @Test
    fun customiseTheHomeScreenWhenPro() {
        val main = home()
        tap("Edit")
        assertEquals(R.id.proFeatureDialog, main.navController.currentDestination!!.id)
        main.onBackPressedDispatcher.onBackPressed()
        val accounts = graphObject(AccountRepository::class.java)
        // copy keeps every other account field and changes only isPaid; settle lets the screen see
        // the change before Edit is tapped again.
        runBlocking { accounts.saveAccount(accounts.getAccount()!!.copy(isPaid = true)) } // paid, by the test alone
        settle()
        tap("Edit")
        assertEquals(R.id.homeradar, main.navController.currentDestination!!.id)
        waitText("Edit home screen")
        toggle(0) // Popular off
        tap("Save")
        assertEquals(R.id.bottomNavigationFragment, main.navController.currentDestination!!.id)
        // Requiring "Discover the catalog" as well confirms home has composed again, rather than
        // passing on an empty screen where "Popular" would also be absent.
        waitFor("popular to go") { settle(50); "Discover the catalog" in shown() && "Popular" !in shown() }
    }
}
