/*
 * Checks PagerSwipeRefreshState over a two-page HorizontalPager. refresh() must call the reload
 * bound by the current page and then the screen's own reload. isRefreshing must be true when the
 * screen is loading or when the current page's flag is set. Each page binds its reload and flag
 * through rememberPageSwipeRefreshState and bindRefresh inside a LaunchedEffect, so the binding is
 * redone whenever the flag changes. Scrolling to page 1 switches which page's binding counts.
 */
package io.zalritec.stashapp.ui.compose.states

import android.app.Application
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import io.zalritec.stashapp.ui.compose.theme.StashTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile's one pull-to-refresh over its pager: it follows and refreshes the page shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagerSwipeRefreshStateTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun refreshAndSpinnerFollowTheCurrentPageAndTheScreen() {
        val calls = mutableListOf<String>()
        var screenLoading by mutableStateOf(false)
        var secondPageLoading by mutableStateOf(false)
        lateinit var pager: PagerState
        lateinit var swipe: PagerSwipeRefreshState
        lateinit var scope: CoroutineScope
        rule.setContent {
            StashTheme(darkTheme = false) {
                scope = rememberCoroutineScope()
                // The lambda returns 2, so the pager has pages 0 and 1 only.
                pager = rememberPagerState { 2 }
                swipe = rememberPagerSwipeRefreshState(pager, { calls += "screen" }, screenLoading)
                // Both pages composed, as mid-swipe: only the current one counts.
                HorizontalPager(pager, beyondViewportPageCount = 1) { page ->
                    // As the profile pages do: each binds its own reload and loading flag.
                    val pageState = swipe.rememberPageSwipeRefreshState(page)
                    val loading = page == 1 && secondPageLoading
                    // Keyed on loading, so setting secondPageLoading relaunches the effect and
                    // rebinds page 1 with the new flag.
                    LaunchedEffect(loading) { pageState.bindRefresh({ calls += "page $page" }, loading) }
                    Text("page $page")
                }
            }
        }
        rule.runOnIdle { swipe.refresh() }
        // The order in the list shows that the page's reload runs before the screen's.
        assertEquals(listOf("page 0", "screen"), calls)

        secondPageLoading = true
        // Page 1 is loading, but page 0 is the current page, so the spinner stays off.
        rule.runOnIdle { assertFalse("a page not shown does not spin", swipe.isRefreshing) }
        screenLoading = true
        rule.runOnIdle { assertTrue(swipe.isRefreshing) }
        // Reset before the scroll, so the next isRefreshing check can only come from page 1's
        // flag, which is still true.
        screenLoading = false

        // scrollToPage suspends, so it is launched in the composition's scope, and the next
        // runOnIdle waits for the scroll to land.
        rule.runOnIdle { scope.launch { pager.scrollToPage(1) } }
        rule.runOnIdle { assertTrue(swipe.isRefreshing) }
        calls.clear()
        rule.runOnIdle { swipe.refresh() }
        assertEquals(listOf("page 1", "screen"), calls)
    }
}
