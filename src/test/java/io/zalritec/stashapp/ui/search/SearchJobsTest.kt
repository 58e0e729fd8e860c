/*
 * Runs the search screen as a guest from the Search tab: name queries with category chips, the
 * empty and cleared states, and the catalogue filters and sorts. search() marks the partner promo
 * as shown, launches MainActivity and waits for the popular list, so every test begins from the
 * same loaded state. Results are checked by shown titles and their order, the stored list layout,
 * and the NavController's destination and arguments.
 */
package io.zalritec.stashapp.ui.search

import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.domain.interactors.tools.GetSearchListTypeInteractor
import io.zalritec.stashapp.domain.model.SearchListType
import io.zalritec.stashapp.ui.home.ScreenTest
import io.zalritec.stashapp.ui.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The search jobs, each from the app's start against the stand-in backend. */
class SearchJobsTest : ScreenTest() {
    private fun search(): MainActivity {
        guest()
        // Without this flag, a guest launch opens the partner promo first and covers the Search
        // tab.
        runBlocking { prefs.lootDeckPromoShown.set(true) }
        return launch(MainActivity::class.java).also {
            it.click("Search")
            waitText("Ember Hollow II: Ashen Crown") // an empty query shows the popular games
        }
    }

    @Test
    fun searchByNameWithTheCategoryChipsAndOpenAResult() {
        val main = search()
        enter("ember")
        waitText("Ember Hollow Remastered")
        tap("All")
        // The category chip is switched from All to DLCs.
        tap("DLCs")
        // Polled until the DLC is shown and the remastered game, which is not a DLC, has gone.
        waitFor("DLCs alone") { settle(50); "Ember Hollow - Pilgrim Pack" in shown() && "Ember Hollow Remastered" !in shown() }
        // The first icon button switches the list layout, and the stored search list type must
        // then be HORIZONTAL.
        tapIcon(0)
        assertEquals(SearchListType.HORIZONTAL, runBlocking { GetSearchListTypeInteractor(prefs)().first() })
        tap("Ember Hollow - Pilgrim Pack")
        assertEquals(R.id.gameDetailFragment, main.navController.currentDestination!!.id)
        // The tapped result opens the game detail with game id 1004.
        assertEquals(1004L, main.navController.currentBackStackEntry!!.arguments!!.getLong("arg_game_id"))
    }

    @Test
    fun noResultShowsTheEmptyStateAndAClearedQueryThePopularGames() {
        val main = search()
        enter("zzzz")
        waitText("Incorrect search request")
        // Clearing the query brings the popular games back.
        enter("")
        waitText("Ember Hollow II: Ashen Crown")
    }

    @Test
    fun browseTheCatalogueWithFiltersAndSorts() {
        val main = search()
        tap("Filter")
        assertEquals(R.id.searchFilterFragment, main.navController.currentDestination!!.id)
        tap("Themes")
        tap("Fantasy")
        main.onBackPressedDispatcher.onBackPressed() // leaves the options unapplied
        settle()
        // Options left with back are not applied, so no Fantasy chip appears.
        assertFalse("Fantasy" in shown())
        tap("Genres")
        tap("Shooter")
        tap("Reset") // the options screen's apply button
        assertTrue(shown().containsAll(listOf("Genres", "Shooter")))
        tap("Rating")
        tap("Rating") // the chosen sort field flips its direction
        assertTrue(shown().containsAll(listOf("Rating", "ASC")))
        tap("Apply")
        waitText("Silent Quarry")
        val found = shown()
        // The Hangar entry must come before Silent Quarry; an indexOf of -1 falls outside 0 until
        // that index, so a missing entry also fails.
        assertTrue(found.indexOf("Starfall Drift: Zero Point - Hangar") in 0 until found.indexOf("Silent Quarry"))
        // The Shooter filter leaves the fantasy title out of the results.
        assertFalse("Ember Hollow" in found)
        tap("Silent Quarry")
        assertEquals(R.id.gameDetailFragment, main.navController.currentDestination!!.id)
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        tap("Shooter") // the filter chip goes back to the filters
        tap("Clear")
        // Clear resets Genres to Any and drops the Shooter choice.
        assertTrue(shown().containsAll(listOf("Genres", "Any")) && "Shooter" !in shown())
    }
}
