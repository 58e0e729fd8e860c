/*
 * Runs the game and review jobs from MainActivity, either as a guest or signed in. They cover a
 * game's page, adding, editing and removing a review, time to beat, the store, share and trailer
 * links, extra info behind Pro, game lists in a chosen grid size, and sorting a status's games.
 * game() opens a game's detail screen by id and waits for its name. UiJobsTest adds steps that
 * find semantics nodes by their text or content description and click the icon-only buttons after
 * them, along with dialog and long-press helpers. Activities the app starts are read back with
 * awaitStarted.
 */
package io.zalritec.stashapp.ui.game

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import dagger.hilt.EntryPoints
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.di.compose.ViewModelFactoryEntryPoint
import io.zalritec.stashapp.domain.model.base.RatingType
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.review.ExtraInfoType
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.event.awaitStarted
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEffect
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEvent
import io.zalritec.stashapp.ui.game.review.models.GameReviewAction
import io.zalritec.stashapp.ui.home.ScreenTest
import io.zalritec.stashapp.ui.main.MainActivity
import io.zalritec.stashapp.ui.monetization.pro_feature.model.RewardedFeature
import io.zalritec.stashapp.ui.widgets.player.PlayerActivity
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The game jobs, each from the app's main screen against the stand-in backend (a tall screen shows whole pages). */
@Config(qualifiers = "w360dp-h1800dp")
class GameJobsTest : UiJobsTest() {
    /**
     * Launches a fresh MainActivity, navigates straight to the game detail with arg_game_id and
     * waits for the name. Callers therefore start on a loaded page.
     */
    private fun game(id: Long, name: String): MainActivity = launch(MainActivity::class.java).apply {
        navigateTo(R.id.gameDetailFragment, bundleOf("arg_game_id" to id))
        waitText(name)
    }

    @Test
    fun viewAGamesPage() {
        guest()
        game(1013, "Deepwell")
        // All these texts come from the one game page, which fits whole on the tall screen.
        assertTrue(shown().containsAll(listOf("Quiet Orbit", "Northwind Interactive", "Horror", "7h", "Similar games", "Silent Quarry")))
    }

    @Test
    fun addAGameToAStatusWithAReviewEditItThenRemoveIt() {
        signIn("mira@example.com")
        val main = game(1013, "Deepwell")
        tap("Add to review")
        tap("Playing")
        tap("Fill")
        tap("8")
        tap("On pause")
        enter("Creepy and great")
        tap("Save")
        waitText("Creepy and great")
        assertTrue(shown().containsAll(listOf("Playing", "On pause", "Owned", "Rating", "8")))
        tap("Creepy and great")
        enter("Creepy, great and long")
        tap("Save")
        waitText("Creepy, great and long")
        // The icon after the status label opens the review's menu, which holds Delete.
        tapIconAfter("Playing")
        tap("Delete")
        waitText("Add to review")
        assertFalse("Creepy, great and long" in shown())
    }

    @Test
    fun aGuestIsSentToSignInToAddAGameAndAMissingGameOffersARetry() {
        guest()
        val main = game(1013, "Deepwell")
        tap("Add to review")
        assertEquals(SignInActivity::class.java.name, awaitStarted().component!!.className)
        main.navigateTo(R.id.gameDetailFragment, bundleOf("arg_game_id" to 999999L))
        waitText("Server error")
        // Id 999999 matches no game, so the page shows an error. Retry fails again and the error
        // stays.
        tap("Retry")
        assertTrue("Server error" in shown())
    }

    @Test
    fun submitAndClearTimeToBeat() {
        signIn("mira@example.com")
        game(1013, "Deepwell")
        tap("View details")
        // The second argument picks the text field. Entering 12 and 30 turns the shown 7h into 9h
        // 45m, which is the mean of 7h and 12h 30m.
        enter("12", 0)
        enter("30", 1)
        tap("Save")
        waitText("9h 45m")
        tap("View details")
        // Emptying both fields and saving clears the submission, and the page goes back to 7h.
        enter("", 0)
        enter("", 1)
        tap("Save")
        waitText("7h")
    }

    @Test
    fun openAStoreLink() {
        guest()
        game(1001, "Ember Hollow")
        tap("Steam")
        val view = awaitStarted()
        assertEquals(Intent.ACTION_VIEW to "https://store.example.com/steam/ember-hollow", view.action to view.dataString)
    }

    @Test
    fun shareAGameLinkAndSuggestCorrections() {
        guest()
        game(1001, "Ember Hollow")
        // Opens the menu of the third icon-only button. Share starts a chooser whose EXTRA_INTENT
        // carries the game's link.
        openMenu(2, "Share")
        val chooser = awaitStarted().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://games.example/games/ember-hollow", chooser.getStringExtra(Intent.EXTRA_TEXT))
        openMenu(2, "Contribute")
        // Contribute asks for confirmation first, and Continue then opens the game's edit page on
        // an outside site.
        tap("Continue")
        assertEquals("https://www.igdb.com/games/ember-hollow/edit", awaitStarted().dataString)
    }

    @Test
    fun watchATrailerAndViewAScreenshotFullScreen() {
        guest()
        game(1001, "Ember Hollow")
        tap("Trailer")
        val player = awaitStarted()
        // The trailer opens PlayerActivity with the video's id in extra_video_id.
        assertEquals(PlayerActivity::class.java.name to "eh-trailer-1", player.component!!.className to player.getStringExtra("extra_video_id"))
        // The icon after the trailer opens a screenshot, shown as a dialog.
        tapIconAfter("Trailer")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun extraInfoIsProOnlyAndRewardedTypesNameTheirFeature() {
        signIn("mira@example.com")
        // Builds the review view model through the Hilt entry point, without any screen, so its
        // effects can be collected directly.
        val action = GameReviewAction(1013, "Deepwell", true, persistentListOf(), RatingType.STANDARD, GameReviewAction.Type.Create)
        val model = EntryPoints.get(app, ViewModelFactoryEntryPoint::class.java).createReviewViewModelFactory.create(action, null)
        val effects = mutableListOf<CreateReviewUiEffect>()
        // Main.immediate starts collecting at once, before any event is sent, so no effect is
        // missed. The idle calls let both events run before the collector is cancelled.
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { model.effects.collect { effects += it } }
        idle()
        model.handleEvent(CreateReviewUiEvent.ExtraInfoTypeClick(ExtraInfoType.IMAGE))
        model.handleEvent(CreateReviewUiEvent.ExtraInfoTypeClick(ExtraInfoType.PLAYING_TIME))
        idle()
        collector.cancel()
        // IMAGE gives a Pro dialog with no rewarded feature, while PLAYING_TIME gives one naming
        // game 1013 and "playingTime". Comparing sets ignores order and repeats.
        assertEquals(setOf(null, RewardedFeature(1013, "playingTime")),
            effects.filterIsInstance<CreateReviewUiEffect.ShowProFeatureDialog>().map { it.rewardedFeature }.toSet())
    }

    @Test
    fun browseGameListsByTagAndRatingInTheChosenGridSize() {
        guest()
        // The grid size is stored before any list opens, so the lists read 3 from prefs.
        runBlocking { prefs.gridSize.set(3) }
        val main = game(1013, "Deepwell")
        main.click("Horror")
        waitText("Deepwell: Below")
        assertTrue(shown().containsAll(listOf("Horror", "Deepwell", "Marrow Keep")))
        main.navigateTo(R.id.gameListFragment, bundleOf("arg_list_type" to GameListType.General.TopRated))
        waitText("Top rated")
        assertEquals("Frostpeak Odyssey", shown().first())
        // topOf gives each title's top edge in its window.
        val row = listOf("Frostpeak Odyssey", "Lantern & Loom", "Marrow Keep").map(::topOf)
        assertTrue(row[0] == row[1] && row[2] > row[0]) // three games a row: the first and the third, then the fourth below
        tapIconAfter("Top rated") // the app bar's filter button opens the filter sheet
        tap("Puzzle")
        tap("Apply")
        waitFor("puzzle games only") { settle(50); "Frostpeak Odyssey" !in shown() }
        // The filter leaves two puzzle games at the top of the list.
        assertEquals(listOf("Lantern & Loom", "Lantern & Loom Deluxe"), shown().take(2))
    }

    @Test
    fun sortMyGamesOfAStatusAndTheSortIsKept() {
        signIn("mira@example.com")
        runBlocking { prefs.lootDeckPromoShown.set(true) }
        val main = launch(MainActivity::class.java).apply { click("Profile") }
        val playing = listOf("Tidewater Town", "Marrow Keep") // the latest added first
        waitText("Playing now")
        tap("Playing now")
        waitText("Marrow Keep")
        assertEquals(playing, shown().filter { it in playing })
        tapIcon(0) // the current page's filter button opens its sheet
        tap("Name")
        tap("Apply")
        waitFor("sorted by name") { settle(50); shown().filter { it in playing } == playing.reversed() }
        // Going back and reopening the status checks that the sort is kept: the games stay in name
        // order.
        main.onBackPressedDispatcher.onBackPressed()
        waitText("Playing now")
        tap("Playing now")
        waitText("Marrow Keep")
        assertEquals(playing.reversed(), shown().filter { it in playing })
    }

    @Test
    fun browseAUsersGamesByStatus() {
        signIn("tom@example.com")
        val main = launch(MainActivity::class.java)
        // Both list types are user 2's statuses, so the signed-in account is viewing another
        // user's games.
        val types = listOf(GameStatus.BEATEN, GameStatus.ARCHIVED).map { GameListType.UserStatusGames(2, "mira_plays", it) }
        main.navigateTo(R.id.gamesListFragmentU, bundleOf("initial_list_type" to types[0], "list_types" to ArrayList(types)))
        waitText("Ember Hollow: Tidebound")
        tap("Archived")
        // The archived page no longer shows the beaten game.
        waitFor("archived games") { settle(50); "Ember Hollow: Tidebound" !in shown() }
    }
}

/** ScreenTest with the steps the game and review job tests add: icons, menus, dialog radio buttons, long presses, where a node is. */
abstract class UiJobsTest : ScreenTest() {
    /** Where the node that shows [text] begins, from the top of its window. */
    fun topOf(text: String) = nodes().first { text in shown(it) }.boundsInRoot.top

    /**
     * Invokes the node's OnClick action directly, then settles so its effects show before the next
     * step.
     */
    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /**
     * A node counts as textless when it is clickable and has no Text property. It may still have a
     * content description.
     */
    private fun SemanticsNode.textless() = config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Text !in config

    /** Clicks the first button with neither text nor description after the node that shows [text] (text or description). */
    fun tapIconAfter(text: String) = nodes().let { all ->
        click(all.drop(all.indexOfFirst { text in shown(it) }).first { it.textless() && shown(it).all(String::isBlank) })
    }

    /** Opens the dropdown of the [index]th button without text (an icon, perhaps described) and picks [item]. */
    fun openMenu(index: Int, item: String) {
        // Counts only clickable nodes without text, in tree order, so index counts icons whether
        // or not they are described.
        click(nodes().filter { it.textless() }[index])
        waitText(item)
        tap(item)
    }

    /** Clicks the view that shows [text] in the latest dialog (a radio button, which has no click listener). */
    fun pick(text: String) {
        val found = ArrayList<android.view.View>()
        // Searches the views of the latest dialog for the text and clicks the first match. If
        // nothing matches, first() throws.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        found.first().performClick()
        settle()
    }

    /** Long-presses the node that shows [text] (a comment bubble) and picks [item] from its menu. */
    fun longPressMenu(text: String, item: String) {
        waitText(text)
        // Picks the first node that has a long-click action and shows the text, then waits for the
        // menu item before tapping it.
        nodes().first { it.config.getOrNull(SemanticsActions.OnLongClick) != null && text in shown(it) }
            .config[SemanticsActions.OnLongClick].action!!()
        waitText(item)
        tap(item)
    }

    /**
     * Joins the node's texts and content descriptions, so a single lookup matches either one.
     */
    private fun shown(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
}
