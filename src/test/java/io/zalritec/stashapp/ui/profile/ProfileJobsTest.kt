/*
 * Walks the profile features from a fresh app start for test accounts: one's own profile and its
 * tabs, a newly made account, another user's profile with share and block, Pro-gated statistics,
 * Steam import, status migration and the random-game picker. Tests reach a signed-in screen
 * through profileOf or main from ProfileScreenTest. They move with tap, openMenu, tapIcon and
 * navigateTo. They check shown texts, the NavController's destination and the account read back
 * from AccountRepository. pro() turns the account paid mid-test, and MainActivity is then launched
 * again so the screens load with that state.
 */
package io.zalritec.stashapp.ui.profile

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import io.zalritec.stashapp.R
import io.zalritec.stashapp.screenTexts
import io.zalritec.stashapp.data.repository.AccountRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import io.zalritec.stashapp.ui.main.MainActivity
import org.junit.Test
import org.robolectric.annotation.Config
import com.jakewharton.processphoenix.ProcessPhoenix
import io.zalritec.stashapp.ui.share.model.ShareImageType

/** The profile jobs, each from the app's start against the stand-in backend. */
class ProfileJobsTest : ProfileScreenTest() {
    /**
     * A deep link to another user's profile, shared by the share and block tests.
     */
    private val dante = "https://stash.games/users/dante_k"

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's height: the full header above the first two shelves
    fun myProfileWithItsGamesCollectionsAndReviewsPages() {
        profileOf("mira@example.com", "Mira Okafor")
        waitText("Frostpeak Odyssey")
        // The header texts and the contents of the first two shelves must all be on screen before
        // the layout is measured.
        assertTrue(shown().containsAll(listOf("@mira_plays", "Want to play", "Playing now", "Tidewater Town", "Followers")))
        // At rest the header is open: the nickname whole, not clipped, and the pages start below the tabs
        fun at(text: String) = nodes().first { it.says(text) }
        // The nickname's laid-out height equals its bounds height within half a pixel only when
        // nothing clips it.
        assertEquals(at("@mira_plays").size.height.toFloat(), at("@mira_plays").boundsInRoot.height, 0.5f)
        // The first shelf title must start at or below the Games tab's bottom edge, so at rest the
        // pages never sit under the tabs.
        assertTrue(at("Want to play").boundsInRoot.top >= at("Games").boundsInRoot.bottom)
        tap("Collections")
        waitText("Cozy evenings")
        tap("Reviews")
        waitText("Short, kind and clever.")
        // After Pro, a new launch opens the Profile tab again, and the profile must then show the
        // bio line.
        pro()
        launch(MainActivity::class.java).click("Profile")
        waitText("Cozy games, long RPGs, too many lanterns.")
    }

    @Test
    @Config(qualifiers = "w360dp-h1800dp") // the review sheet whole
    fun aNewEmailAccountsProfileSettingsLeaderboardAndReviewOnHome() {
        val main = profileOf("rowan@example.com", "rowan") // not seeded: the stand-in makes it, named from the address
        // openMenu taps the icon after the last node showing this text, so the text must be
        // exactly what the header shows as the name.
        openMenu("rowan")
        tap("Settings")
        waitText("Account")
        // Back leaves Settings, and settle lets the transition finish before the menu icon is
        // looked up again.
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        openMenu("rowan")
        tap("Leaderboard")
        waitText("0 XP")
        // Opens a game page by its id; the awaited title confirms which game loaded.
        main.navigateTo(R.id.gameDetailFragment, bundleOf("arg_game_id" to 1013L))
        waitText("Deepwell")
        tap("Add to review")
        // Adds the game with status Playing, then fills in and saves a short review text.
        tap("Playing")
        tap("Fill")
        enter("Quiet and eerie")
        tap("Save")
        waitText("Quiet and eerie")
        val home = launch(MainActivity::class.java) // the next start: Home loads its blocks anew
        // Scrolls Home to item 4, then polls with settle(50) until the review text appears in that
        // block.
        showItem(4)
        waitFor("the review on Home") { settle(50); "Quiet and eerie" in home.texts() }
    }

    @Test
    fun anotherUsersProfileAndShareIt() {
        main("mira@example.com", dante)
        waitText("Rally Nocturne 3")
        // With user = true, openMenu skips one more icon after the name, as its rule for another
        // user's top bar requires.
        openMenu("Dante Kowalski", user = true)
        tap("Share")
        // Share starts a chooser, whose EXTRA_INTENT carries the inner intent that holds the
        // shared text.
        val share = nextStarted()!!
        val sent = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text uses a different host from the deep link that opened the page; only the
        // user path matches.
        assertEquals(listOf(Intent.ACTION_CHOOSER, "https://app.example/users/dante_k"), listOf(share.action, sent.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun blockAndUnblockAUser() {
        main("ana@example.com", dante)
        waitText("Rally Nocturne 3")
        openMenu("Dante Kowalski", user = true)
        tap("Block")
        // Blocking replaces the user's pages with this notice, and after Unblock the shelf title
        // comes back.
        waitText("You blocked this user")
        openMenu("Dante Kowalski", user = true)
        tap("Unblock")
        waitText("Rally Nocturne 3")
    }

    @Test
    fun statisticsAreFullWithProOnly() {
        val main = profileOf("yuki@example.com", "Yuki Tanaka")
        tap("Statistics")
        waitText("Become Pro")
        // Without Pro the tab shows the upsell in place of the full figures, so the average rating
        // label is absent.
        assertFalse("Average rating" in shown())
        // tapView finds the Become Pro TextView and clicks its nearest clickable ancestor in the
        // View hierarchy.
        tapView("Become Pro")
        assertEquals(R.id.proFeatureDialog, main.navController.currentDestination!!.id)
        pro()
        // A new launch reloads the profile with Pro before Statistics is opened again.
        launch(MainActivity::class.java).click("Profile")
        tap("Statistics")
        waitText("Average rating")
        assertTrue(shown().containsAll(listOf("8.50", "RPG")))
        // Only the texts of the first window are checked for the upsell.
        assertFalse("Become Pro" in screenTexts(windows().first()))
    }

    @Test
    fun importMyGamesFromSteam() {
        val main = profileOf("tom@example.com", "Tom Reyes")
        openMenu("Tom Reyes")
        tap("Import from Steam")
        tap("Sign in with Steam")
        // Sign in opens Steam's OpenID login page, and only the start of that URL is checked.
        assertTrue(nextStarted()!!.data.toString().startsWith("https://steamcommunity.com/openid/login"))
        // Delivers the redirect the app receives after a Steam login; the URL-encoded claimed_id
        // ends in the numeric id that the next wait expects on screen.
        main.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://vault.example/steam_connect_redirect?" +
            "openid.claimed_id=https%3A%2F%2Fsteamcommunity.com%2Fopenid%2Fid%2F76561190000000010")))
        waitText("76561190000000010")
        tap("Import")
        // Right after Import the progress reads 0 / 0, before any game is counted.
        assertTrue("0 / 0" in shown())
        // The import is given its own 20_000 limit to finish.
        waitText("Done", 20_000)
        tap("Done")
        assertEquals(R.id.bottomNavigationFragment, main.navController.currentDestination!!.id)
        // After the import, the account read through the account property reports 4 owned games.
        assertEquals(4, account!!.gameStatusesStatistic.ownedCount)
    }

    @Test
    fun moveAllGamesFromOneStatusToAnotherWithPro() {
        val main = profileOf("ana@example.com", "Ana Ribeiro")
        openMenu("Ana Ribeiro")
        tap("Status migration")
        // Without Pro, Status migration opens the Pro dialog in place of the migration screen.
        assertEquals(R.id.proFeatureDialog, main.navController.currentDestination!!.id)
        main.onBackPressedDispatcher.onBackPressed()
        pro()
        settle()
        openMenu("Ana Ribeiro")
        tap("Status migration")
        assertEquals(R.id.statusMigrationFragment, main.navController.currentDestination!!.id)
        // The second argument picks which of several nodes with the same label is tapped.
        tap("Want", 0)
        tap("Archived", 1)
        tap("Status migration")
        tap("Continue")
        // The end state is recognised once the migration title is gone and Continue is shown
        // again, polled with settle(50).
        waitFor("restart button") { settle(50); "Migrate statuses" !in shown() && "Continue" in shown() }
        // syncAccount pulls the account from the server, so the counts below reflect the
        // migration.
        runBlocking { graphObject(AccountRepository::class.java).syncAccount() }
        // Want now holds 0 games and Archived holds 2.
        assertEquals(listOf(0, 2), account!!.gameStatusesStatistic.run { listOf(wantCount, archivedCount) })
        tap("Continue")
        // The final Continue restarts the app; the started activity's class must sit in
        // ProcessPhoenix's package.
        assertEquals(ProcessPhoenix::class.java.`package`!!.name, nextStarted()!!.component!!.className.substringBeforeLast('.'))
    }

    @Test
    fun pickARandomGameAndOpenOrShareIt() {
        val main = profileOf("mira@example.com", "Mira Okafor")
        waitText("Want to play")
        // The first icon button after the shelf title opens the random picker, as the next
        // assertion checks.
        tapIcon("Want to play")
        assertEquals(R.id.randomizationFragment, main.navController.currentDestination!!.id)
        tap("Pick a random game")
        // Under the default options nothing qualifies, and switching to Not owned makes a pick
        // possible.
        waitText("No game to pick yet")
        tap("Not owned")
        tap("Pick a random game")
        waitText("Frostpeak Odyssey")
        tap("Frostpeak Odyssey")
        assertEquals(R.id.gameDetailFragment, main.navController.currentDestination!!.id)
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        // The first icon after Another one opens the share screen for the picked game.
        tapIcon("Another one")
        assertEquals(R.id.shareFragment, main.navController.currentDestination!!.id)
        // The share screen's argument is a NextGame image type that carries the picked game.
        assertEquals("Frostpeak Odyssey", (main.navController.currentBackStackEntry!!.arguments!!
            .getParcelable("arg_share_image_type", ShareImageType.NextGame::class.java))!!.game.name)
    }
}
