/*
 * Runs the custom collection jobs end to end in MainActivity with an account signed in. Each test
 * checks both what the screen shows and, through CustomCollectionRepository, what the backend now
 * holds. JobTest restarts the backend before every test, so each one starts from the same seed
 * collections and game counts. The tall screen qualifier lets whole lists fit, so shown() can see
 * every title without scrolling.
 */
package io.zalritec.stashapp.ui.custom_collection

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import io.zalritec.stashapp.R
import io.zalritec.stashapp.data.repository.CustomCollectionRepository
import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.ui.event.clickIconAfter
import io.zalritec.stashapp.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.annotation.Config

/** The collection jobs, each from the app's start against the stand-in backend (mira_plays signed in). */
@Config(qualifiers = "w360dp-h1800dp")
class CollectionJobsTest : JobTest() {
    /**
     * Set by openList. Every other step reads it, so openList or openMenu must run first.
     */
    private lateinit var main: MainActivity

    /**
     * The list type goes into arg_list_type, which decides which collections the list screen
     * loads.
     */
    private fun openList(type: CustomCollectionListType) {
        signIn("mira@example.com")
        main = launch(MainActivity::class.java)
        main.navigateTo(R.id.customCollectionListFragment, bundleOf("arg_list_type" to type))
    }

    /** Opens [title] from a list of collections and its menu. */
    private fun openMenu(type: CustomCollectionListType, title: String) {
        // "Like" shows only once the collection is open, so waiting for it confirms the tap
        // landed. The first icon-only button after the title then opens the collection's menu.
        openList(type)
        waitText(title)
        tap(title)
        await("its games") { "Like" in it }
        clickIconAfter(main, title)
    }

    /** mira's collections as the server has them now: title to game count. */
    private fun mine() = runBlocking { appObject<CustomCollectionRepository>().loadAccountCustomCollections(50, 0, null) }
        .items.associate { it.title to it.gamesCount }

    /**
     * Keeps only the four known titles, once each and in screen order, so other texts and repeated
     * titles don't disturb list comparisons.
     */
    private fun collections() = shown().filter { it in setOf("Cozy evenings", "Backlog 2025", "Best shooters", "Strategy night") }.distinct()

    @Test
    fun browseMyCollectionsWithAGameAndThePublicOnes() {
        openList(CustomCollectionListType.AccountByGame(1015))
        await("my collections with the game") { "Cozy evenings" in it }
        // AccountByGame(1015) lists only the account's collections that hold game 1015.
        assertEquals(listOf("Cozy evenings"), collections())
        main.navigateTo(R.id.customCollectionListFragment, bundleOf("arg_list_type" to CustomCollectionListType.Public))
        await("public collections") { "Strategy night" in it }
        // The public list holds three collections, and Backlog 2025 is not among them.
        assertEquals(listOf("Best shooters", "Cozy evenings", "Strategy night"), collections())
    }

    @Test
    fun openACollectionAndOneOfItsGames() {
        openList(CustomCollectionListType.Public)
        waitText("Strategy night")
        tap("Strategy night")
        await("its games") { it.containsAll(listOf("One more turn.", "4 games", "Card Cove")) }
        tap("Card Cove")
        // Tapping a game opens the game detail screen with the game's id in arg_game_id.
        assertEquals(R.id.gameDetailFragment, main.navController.currentDestination!!.id)
        assertEquals(1029L, main.navController.currentBackStackEntry!!.arguments!!.getLong("arg_game_id"))
    }

    @Test
    fun likeAndUnlikeACollection() {
        openList(CustomCollectionListType.Public)
        waitText("Strategy night")
        tap("Strategy night")
        // Reads liked and the like count from the public list on the backend, so the assertions
        // check the server and not the screen.
        fun liked() = runBlocking { appObject<CustomCollectionRepository>().loadPublicCustomCollections(50, 0) }
            .items.single { it.title == "Strategy night" }.likeInfo.let { it.liked to it.likesCount }
        waitText("Like")
        tap("Like")
        // The seed collection starts liked with 3 likes. The first tap unlikes it, giving 2, and
        // the second likes it again, giving 3.
        await("unliked") { "2" in it }
        assertEquals(false to 2, liked())
        tap("Like")
        await("liked again") { "3" in it }
        assertEquals(true to 3, liked())
    }

    @Test
    fun shareAPublicCollectionsLinkButNotAPrivateOnes() {
        openMenu(CustomCollectionListType.Public, "Strategy night")
        tap("Share")
        // nextStarted() returns the intent the Share tap started, and its data is the collection's
        // public link.
        assertEquals("https://collections-site.example/users/5/collections/100004", nextStarted()!!.dataString)
        main.navigateTo(R.id.customCollectionListFragment, bundleOf("arg_list_type" to CustomCollectionListType.Account))
        waitText("Backlog 2025")
        tap("Backlog 2025")
        await("the collection") { "Like" in it }
        clickIconAfter(main, "Backlog 2025")
        await("its menu") { it.containsAll(listOf("Edit", "Remove")) }
        // A collection in the account's own list offers Edit and Remove, but no Share.
        assertFalse("Share" in shown())
    }

    @Test
    fun createACollectionOnceItHasATitle() {
        openList(CustomCollectionListType.Account)
        main.navigateTo(R.id.action_settings_to_custom_collection, bundleOf("arg_source" to "profile"))
        // Before a title is entered, clicking Create collection must fail with an
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { main.click("Create collection") }
        enter("Night drives")
        fun title() = nodes().first { SemanticsActions.SetSelection in it.config }.config
        // Puts the cursor at offset 6, right after "Night ". Inserting "slow " there gives "Night
        // slow drives".
        title()[SemanticsActions.SetSelection].action!!(6, 6, false)
        // Lets the new selection reach the field before the insert reads the cursor position.
        settle()
        title()[SemanticsActions.InsertTextAtCursor].action!!(AnnotatedString("slow "))
        await("typed mid-title") { "Night slow drives" in it }
        tap("Create collection")
        // waitFor polls until the backend lists the new collection, which starts with 0 games.
        waitFor("created") { mine()["Night slow drives"] == 0 }
        await("listed") { "Night slow drives" in it && "Basic info" !in it }
    }

    @Test
    fun editACollectionButItsCoverImageIsPro() {
        openMenu(CustomCollectionListType.Account, "Cozy evenings")
        tap("Edit")
        enter("Cozy nights")
        tap("Apply")
        await("renamed") { "Cozy nights" in it && "Apply" !in it }
        // Renaming keeps the collection's games, so it still holds the seed count of 4.
        assertEquals(4, mine()["Cozy nights"])
        clickIconAfter(main, "Cozy nights")
        tap("Edit")
        // "More" on the edit screen must lead to the Pro feature dialog.
        tap("More")
        assertEquals(R.id.proFeatureDialog, main.navController.currentDestination!!.id)
    }

    @Test
    fun deleteACollectionAfterConfirming() {
        openMenu(CustomCollectionListType.Account, "Cozy evenings")
        tap("Remove")
        tap("Confirm")
        await("back at the list") { "Backlog 2025" in it && "Cozy evenings" !in it }
        assertFalse("Cozy evenings" in mine())
    }

    @Test
    fun addAGameToACollection() {
        val game = runBlocking { appObject<GameRepository>().searchGamesByName("deepwell", 10, 0, "") }.first { it.game.id == 1013L }
        openList(CustomCollectionListType.Account)
        main.navigateTo(R.id.addToCollectionGameFragment, bundleOf("arg_game" to game))
        waitText("Backlog 2025")
        tap("Backlog 2025")
        // The collection holds 2 games in the seed data, so a count of 3 means game 1013 was
        // added.
        waitFor("added") { mine()["Backlog 2025"] == 3 }
        assertEquals(R.id.customCollectionListFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun removeAGameFromACollectionThroughTheGamesListOfCollections() {
        openList(CustomCollectionListType.AccountByGame(1015))
        waitText("Cozy evenings")
        clickIconAfter(main, "Cozy evenings")
        await("the collection gone from the game's list") { "Cozy evenings" !in it }
        // The icon after the title removes game 1015 from the collection, leaving 3 of its 4
        // games.
        assertEquals(3, mine()["Cozy evenings"])
    }
}
