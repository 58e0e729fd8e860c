/*
 * Checks three rules. FilterData.countActiveFilters decides which fields count toward the badge.
 * GetSavedGameListSortFieldInteractor gives each profile list its own saved sort.
 * GetSelectedSearchFilterGameCategoryInteractor persists the search category. The last two run
 * against a DataStorePrefsManager on Robolectric's application context. The stored values are read
 * back through the same preference handle or a fresh interactor, so the tests show the value lives
 * in storage and not in the object.
 */
package io.zalritec.stashapp.domain.model.filter

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.domain.interactors.game.GetSavedGameListSortFieldInteractor
import io.zalritec.stashapp.domain.interactors.game.GetSelectedSearchFilterGameCategoryInteractor
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.Genre
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.GameStatusMarker
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the filter badge counts, and the sort and search category the lists keep between visits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterAndSortRulesTest {
    private val prefs = DataStorePrefsManager(ApplicationProvider.getApplicationContext())

    @Test
    fun badgeCountsEachChosenValueButNotTheListsOwnStatus() {
        // Six comes from the marker (1), two genres (2), one release period (1), owned = false (1)
        // and the minimum rating (1); the blank name adds nothing, and false still counts as a
        // choice.
        val filter = FilterData(status = GameStatus.PLAYING, statusMarker = GameStatusMarker.ON_PAUSE, name = "  ",
            genres = persistentListOf(Genre.ADVENTURE, Genre.RPG), releasePeriods = persistentListOf(ReleasePeriod(2010, 2019)),
            owned = false, minimumRating = 70, sortField = SortField.RATING)
        assertEquals(6, filter.countActiveFilters())
        // Status and sort alone give 0, so neither is counted.
        assertEquals(0, FilterData(status = GameStatus.PLAYING, sortField = SortField.RATING).countActiveFilters())
    }

    @Test
    fun sortChosenForAProfileListIsKeptForThatListAlone() = runBlocking {
        val saved = GetSavedGameListSortFieldInteractor(prefs)
        val chosen = SavableFilterData(SortField.RELEASE_DATE, SortField.SortDirection.ASC)
        // getSortFieldValue returns a nullable preference handle per list type; the !! holds for
        // the profile lists, while the catalogue gets null.
        saved.getSortFieldValue(GameListType.AccountStatusGames(GameStatus.PLAYING))!!.set(chosen)
        assertEquals(chosen, saved.getSortFieldValue(GameListType.AccountStatusGames(GameStatus.PLAYING))!!.get())
        // Another status, and the owned list, each have their own slot, and both stay empty after
        // the PLAYING sort is saved.
        assertNull(saved.getSortFieldValue(GameListType.AccountStatusGames(GameStatus.WANT))!!.get())
        assertNull(saved.getSortFieldValue(GameListType.AccountOwnedGames)!!.get())
        assertNull("the catalogue keeps no sort", saved.getSortFieldValue(GameListType.GameCatalog))
    }

    @Test
    fun searchCategoryIsRememberedAndStartsAtAll() = runBlocking {
        val category = GetSelectedSearchFilterGameCategoryInteractor(prefs)
        // With nothing saved, the category reads as ALL.
        assertEquals(FilterGameCategory.ALL, category().first())
        category.save(FilterGameCategory.DLC)
        // A new interactor over the same prefs reads DLC back, so save writes to storage rather
        // than to the instance.
        assertEquals(FilterGameCategory.DLC, GetSelectedSearchFilterGameCategoryInteractor(prefs)().first())
    }
}
