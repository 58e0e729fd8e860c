/*
 * Drives ListContainer with a Pager whose PagingSource takes each load's result from a queue of
 * answers, so a test can script a slow first load, a run of failures or a success. ListContainer
 * gets the pager's load state, item count and retry. Its footer prints the loaded items as one
 * text, which shows whether the list frame or the empty or error state is on screen. Answers are
 * taken in call order, so a test must queue one for every load it triggers.
 */
package io.zalritec.stashapp.ui.compose.components

import android.app.Application
import android.content.Context
import androidx.compose.material.Text
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertIsDisplayed
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.test.core.app.ApplicationProvider
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.components.empty_state.EmptyState
import io.zalritec.stashapp.ui.compose.theme.StashTheme
import io.zalritec.stashapp.utils.QuotesUtil
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.UnknownHostException

/** The paged lists' frame (games, reviews, collections): loading, empty, error with retry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListContainerTest {
    @get:Rule val rule = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /** One answer per load: the list, or a throw that the source turns into LoadResult.Error. */
    private val answers = ArrayDeque<suspend () -> List<String>>()
    /**
     * Assigned inside the composition; tests use it to call refresh.
     */
    private lateinit var items: LazyPagingItems<String>

    /**
     * Each load returns one page with no previous or next key, so a load is the whole list. Only
     * UnknownHostException and IllegalStateException become LoadResult.Error; any other throw
     * escapes the source.
     */
    private class Source(val next: suspend () -> List<String>) : PagingSource<Int, String>() {
        // No refresh key, so a refresh loads again from the start.
        override fun getRefreshKey(state: PagingState<Int, String>): Int? = null
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> =
            try { LoadResult.Page(next(), null, null) } catch (e: UnknownHostException) { LoadResult.Error(e) }
            catch (e: IllegalStateException) { LoadResult.Error(e) }
    }

    private fun show() {
        // EmptyState shows one of QuotesUtil.quotes, so the quotes must be loaded before
        // composing.
        QuotesUtil.initQuotes(context) // as App does at start
        // The source ignores the requested page size and returns whatever the answer gives.
        val pager = Pager(PagingConfig(pageSize = 20)) { Source { answers.removeFirst()() } }
        rule.setContent {
            StashTheme(darkTheme = false) {
                items = pager.flow.collectAsLazyPagingItems()
                // The tests expect the footer while loading or with items, and the header only
                // once a load returns empty.
                ListContainer(
                    states = items.loadState,
                    itemCount = items.itemCount,
                    onRetry = { items.retry() },
                    header = { EmptyState() },
                    footer = { Text("list:" + (0 until items.itemCount).joinToString { items[it].orEmpty() }) },
                )
            }
        }
    }

    private fun text(id: Int) = context.getString(id)

    @Test
    fun firstLoadShowsTheListFrameThenAnEmptyResultTheEmptyState() {
        // The first load waits on this deferred, so the test can inspect the screen during the
        // initial load.
        val page = CompletableDeferred<List<String>>()
        answers += { page.await() }
        show()
        // While loading, the frame with an empty footer is shown and the empty state is not.
        rule.onNodeWithText("list:").assertExists()
        rule.onNodeWithText("This list is empty").assertDoesNotExist()

        page.complete(emptyList())
        rule.onNodeWithText("This list is empty").assertExists()
        rule.onNodeWithText("list:").assertDoesNotExist()
        // The test does not fix which quote appears, so it searches every quote for the one on
        // screen and then checks its author.
        val quote = QuotesUtil.quotes.first { rule.onAllNodes(hasText(it.quote)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(quote.author).assertExists()
    }

    @Test
    fun refreshErrorShowsItsBannerAndRetryLoadsAgain() {
        // Offline, then a server-style failure, then data; each retry uses the next answer.
        answers += { throw UnknownHostException("offline") }
        answers += { throw IllegalStateException("HTTP 500") }
        answers += { listOf("Deepwell", "Ashfall") }
        show()
        // UnknownHostException shows the no-internet title and IllegalStateException the server
        // error title.
        rule.onNodeWithText(text(R.string.no_internet_error_title)).assertIsDisplayed()
        rule.onNodeWithText(text(R.string.retry)).performClick()
        rule.onNodeWithText(text(R.string.server_error_title)).assertIsDisplayed()
        rule.onNodeWithText(text(R.string.retry)).performClick()
        rule.onNodeWithText("list:Deepwell, Ashfall").assertExists()
        rule.onNodeWithText(text(R.string.retry)).assertDoesNotExist()
    }

    @Test
    fun failedReloadKeepsTheShownItemsAndToastsTheError() {
        answers += { listOf("Deepwell") }
        answers += { throw UnknownHostException("offline") }
        show()
        rule.onNodeWithText("list:Deepwell").assertExists()

        // A refresh while items are shown: the second answer throws, yet the list stays, and the
        // error goes to a toast instead of the retry banner.
        rule.runOnIdle { items.refresh() }
        rule.onNodeWithText("list:Deepwell").assertExists()
        rule.onNodeWithText(text(R.string.retry)).assertDoesNotExist()
        assertEquals(text(R.string.no_internet_error), ShadowToast.getTextOfLatestToast())
    }
}
