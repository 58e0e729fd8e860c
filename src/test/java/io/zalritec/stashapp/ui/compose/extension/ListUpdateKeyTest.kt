/*
 * Checks rememberListUpdateKey against a real Pager whose source always returns the same one-item
 * page. The key must be 0 after the first load and go up by one each time a refresh() has settled.
 * Every step runs through runOnIdle, so a reload has finished before the next assertion reads the
 * key.
 */
package io.zalritec.stashapp.ui.compose.extension

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reviews list scrolls to the top when this key changes: once per finished reload, not on the first load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListUpdateKeyTest {
    @get:Rule val rule = createComposeRule()

    /**
     * Returns one page with no previous or next key, so each refresh ends after a single load. A
     * null refresh key restarts loading from the initial key.
     */
    private class Source : PagingSource<Int, String>() {
        override fun getRefreshKey(state: PagingState<Int, String>): Int? = null
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> = LoadResult.Page(listOf("a"), null, null)
    }

    @Test
    fun keyChangesAfterEachFinishedReloadOnly() {
        val pager = Pager(PagingConfig(pageSize = 20)) { Source() }
        lateinit var items: LazyPagingItems<String>
        var key: Int? = null
        rule.setContent {
            items = pager.flow.collectAsLazyPagingItems()
            key = rememberListUpdateKey(items)
        }
        rule.runOnIdle { assertEquals(1, items.itemCount) }
        // The previous runOnIdle already waited for the first load, so the key is read directly. A
        // value of 0 means that first load did not count as a reload.
        assertEquals(0, key)
        rule.runOnIdle { items.refresh() }
        rule.runOnIdle { assertEquals(1, key) }
        rule.runOnIdle { items.refresh() }
        rule.runOnIdle { assertEquals(2, key) }
    }
}
