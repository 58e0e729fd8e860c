/*
 * Checks that pagingItems in a LazyVerticalGrid turns placeholders into real items once the grid
 * scrolls onto them. The source reports 30 items after its first page, so the grid counts 60 cells
 * from the start, and only page 0 is loaded at first. Scrolling to index 57 lands among the
 * placeholders. The test expects the items there to be fetched, so the last title appears.
 */
package io.zalritec.stashapp.ui.compose.extension

import android.app.Application
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The game grids (catalogue, lists, collections) page through pagingItems as they scroll. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagingItemsTest {
    @get:Rule val rule = createComposeRule()

    /** Two pages of 30 games; the first tells of the 30 after it, which stand as placeholders. */
    private class Source : PagingSource<Int, String>() {
        override fun getRefreshKey(state: PagingState<Int, String>): Int? = null
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> {
            val page = params.key ?: 0
            // Worked through: page 0 holds game 0 to game 29 with itemsBefore 0 and itemsAfter 30.
            // Page 1 holds game 30 to game 59 with itemsBefore 30 and itemsAfter 0. Its next key,
            // 2, fails takeIf and becomes null, so loading stops after two pages.
            return LoadResult.Page((0 until 30).map { "game ${page * 30 + it}" }, null, (page + 1).takeIf { it < 2 },
                itemsBefore = page * 30, itemsAfter = 30 - page * 30)
        }
    }

    @Test
    fun scrollingOntoPlaceholdersLoadsTheirPage() {
        // initialLoadSize equals pageSize, so the first load brings just page 0. prefetchDistance
        // 1 means page 1 is only asked for when an item at the very edge of the loaded data is
        // reached.
        val pager = Pager(PagingConfig(pageSize = 30, initialLoadSize = 30, prefetchDistance = 1)) { Source() }
        lateinit var grid: LazyGridState
        lateinit var scope: CoroutineScope
        rule.setContent {
            val items = pager.flow.collectAsLazyPagingItems()
            grid = rememberLazyGridState()
            scope = rememberCoroutineScope()
            LazyVerticalGrid(GridCells.Fixed(3), state = grid) {
                // The item lambda gets null for a cell whose page is not loaded yet, and it draws
                // that cell as "placeholder".
                pagingItems(items, key = { it }) { Text(it ?: "placeholder") }
            }
        }
        rule.onNodeWithText("game 0").assertExists()
        // Index 57 falls within the placeholders after page 0, which are indices 30 to 59. So
        // "game 59", the last cell, can only show after page 1 has loaded.
        rule.runOnIdle { scope.launch { grid.scrollToItem(57) } }
        rule.onNodeWithText("game 59").assertExists()
    }
}
