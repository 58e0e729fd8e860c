/*
 * Composes Filters2Sheet with a FilterConfig that picks the sort fields and filter sections shown,
 * a starting FilterData and three platforms, and records what the sheet passes to its apply
 * callback. Tests click options by their string resources, press apply and compare the captured
 * FilterData. The results show that nothing is handed on before apply. Fields absent from the
 * sheet, such as name, status and release period, pass through unchanged. A second click on a
 * chosen option clears it, or, for the current sort, reverses its direction.
 */
package io.zalritec.stashapp.ui.compose.components.filter

import android.app.Application
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.filter.FilterConfig
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.FilterField
import io.zalritec.stashapp.domain.model.filter.ReleasePeriod
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.Genre
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.GameStatusMarker
import io.zalritec.stashapp.ui.compose.theme.StashTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The filter sheet the game, review and collection lists open: choices reach the caller on apply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Filters2SheetTest {
    @get:Rule val rule = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The sheet's full platform list. Tests click a platform by its abbreviation, and ps5 and pc
     * also serve as the user's own platforms.
     */
    private val ps5 = Platform(1, "PlayStation 5", "PS5", null, null)
    private val pc = Platform(2, "PC", "PC", null, null)
    private val nsw = Platform(3, "Nintendo Switch", "NSW", null, null)

    private fun show(config: FilterConfig, data: FilterData, own: ImmutableList<Long> = persistentListOf()): () -> FilterData? {
        // Set by the apply callback; the returned lambda reads it later, so null means apply was
        // never pressed.
        var applied: FilterData? = null
        rule.setContent {
            StashTheme(darkTheme = false) {
                Filters2Sheet(config, data, { applied = it }, allPlatforms = persistentListOf(ps5, pc, nsw), ownPlatformIds = own)
            }
        }
        return { applied }
    }

    /**
     * Scrolls each option into view before clicking, since options further down the sheet may lie
     * outside the visible area.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()
    private fun click(id: Int) = click(context.getString(id))

    @Test
    fun chosenOptionsReachTheCallerOnApplyWithTheRestKept() {
        val config = FilterConfig(listOf(SortField.ADDED_DATE, SortField.GAME_NAME),
            setOf(FilterField.OWNED, FilterField.MARKERS, FilterField.GENRE))
        // Name, status and sort start set, but only sort, owned, markers and genre are on the
        // sheet.
        val applied = show(config, FilterData(name = "deep", status = GameStatus.BEATEN, sortField = SortField.ADDED_DATE))

        // A new sort field comes back as GAME_NAME with ASC direction.
        click(SortField.GAME_NAME.titleRes)
        // Clicked INDIE then RPG, yet the result lists RPG, INDIE.
        click(Genre.INDIE.labelRes)
        click(Genre.RPG.labelRes)
        // owned and then not_owned: the second choice replaces the first, leaving owned = false.
        click(R.string.owned)
        click(R.string.not_owned)
        click(GameStatusMarker.MAIN_STORY.titleRes)
        assertNull("nothing is handed on before apply", applied())
        click(R.string.apply)

        assertEquals(
            FilterData(name = "deep", status = GameStatus.BEATEN, statusMarker = GameStatusMarker.MAIN_STORY, owned = false,
                genres = persistentListOf(Genre.RPG, Genre.INDIE),
                sortField = SortField.GAME_NAME, sortDirection = SortField.SortDirection.ASC),
            applied(),
        )
    }

    @Test
    fun secondClicksResetTheirFilterAndFlipTheSortDirection() {
        val config = FilterConfig(listOf(SortField.ADDED_DATE, SortField.GAME_NAME),
            setOf(FilterField.OWNED, FilterField.MARKERS, FilterField.GENRE, FilterField.PLATFORM))
        val period = ReleasePeriod(2010, 2015)
        val applied = show(config, FilterData(status = GameStatus.BEATEN, statusMarker = GameStatusMarker.MAIN_STORY,
            owned = true, genres = persistentListOf(Genre.RPG), platforms = persistentListOf(pc),
            releasePeriods = persistentListOf(period), sortField = SortField.GAME_NAME))

        // GAME_NAME is the current sort, so clicking it reverses the direction to DESC instead of
        // clearing it.
        click(SortField.GAME_NAME.titleRes)
        // Each of these was already chosen, so one click clears it; the release period, which is
        // not on the sheet, stays.
        click(Genre.RPG.labelRes)
        click(R.string.owned)
        click(GameStatusMarker.MAIN_STORY.titleRes)
        click(pc.abbreviation)
        click(R.string.apply)

        assertEquals(
            FilterData(status = GameStatus.BEATEN, releasePeriods = persistentListOf(period),
                sortField = SortField.GAME_NAME, sortDirection = SortField.SortDirection.DESC),
            applied(),
        )
    }

    @Test
    fun platformGridAndOwnPlatformsChipSelectPlatforms() {
        // Only the platform section is shown; ps5 and pc are the user's own platforms.
        val applied = show(FilterConfig(filterFields = setOf(FilterField.PLATFORM)), FilterData(), persistentListOf(ps5.id, pc.id))

        // The own-platforms chip selects ps5 and pc, and the next click on ps5 deselects it.
        click(R.string.owned_title)
        click(ps5.abbreviation)
        // The arrow surface that opens the grid of all platforms is the one click target without text.
        rule.onNode(hasClickAction() and !hasText("", substring = true)).performScrollTo().performClick()
        // With the grid open, NSW appears once, so the click below hits one node.
        rule.onAllNodesWithText(nsw.abbreviation).assertCountEquals(1)
        click(nsw.abbreviation)
        click(R.string.apply)

        // pc comes from the chip and nsw from the grid; ps5 was removed.
        assertEquals(FilterData(platforms = persistentListOf(pc, nsw)), applied())
    }

    @Test
    fun releasePeriodSliderSendsAPeriodOnlyWhenNarrowed() {
        val applied = show(FilterConfig(filterFields = setOf(FilterField.RELEASE_PERIOD)), FilterData())
        // The first node that accepts SetProgress is the slider's start thumb.
        val start = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0]

        // Start at 2005 gives one period from 2005 to ReleasePeriod.currentYear.
        start.performSemanticsAction(SemanticsActions.SetProgress) { it(2005f) }
        click(R.string.apply)
        assertEquals(persistentListOf(ReleasePeriod(2005, ReleasePeriod.currentYear)), applied()!!.releasePeriods)

        // Back at 2000 the list is empty, so 2000 to the current year counts as not narrowed.
        start.performSemanticsAction(SemanticsActions.SetProgress) { it(2000f) }
        click(R.string.apply)
        assertEquals(persistentListOf<ReleasePeriod>(), applied()!!.releasePeriods)
    }
}
