/*
 * Tracks swipe-to-refresh for a pager as a whole and for each of its pages, which register their
 * own state in a map keyed by page index. The pager's refreshing flag and refresh action both
 * follow whichever page is current. A page's entry is put into the map when it is first remembered
 * and is removed by PageSwipeRefreshDisposable when its effect is disposed. refresh runs the
 * current page's bound swipe action, if one is bound, and then the pager-level onRefresh.
 */
package io.zalritec.stashapp.ui.compose.states

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class PagerSwipeRefreshStateImpl(
    val pagerState: PagerState,
    private val onRefresh: () -> Unit,
    refreshing: Boolean
) : PagerSwipeRefreshState {

    inner class PageSwipeRefreshStateImpl : PagerSwipeRefreshState.PageSwipeRefreshState {
        val refreshing = mutableStateOf(false)
        val onSwipeAction = mutableStateOf<(() -> Unit)?>(null)

        override fun bindRefresh(onSwipe: () -> Unit, isRefreshing: Boolean) {
            onSwipeAction.value = onSwipe
            refreshing.value = isRefreshing
        }

        /**
         * Resolves to the outer refresh, so it runs the current page's action, which may belong to
         * another page, and then onRefresh.
         */
        override fun reset() {
            refresh()
        }

    }

    /**
     * Recomputes when the outer flag, the current page or that page's flag changes; a current page
     * with no entry counts as not refreshing.
     */
    override val isRefreshing: Boolean by derivedStateOf {
        refreshingBacking.value || pageStates[pagerState.currentPage]?.refreshing?.value == true
    }

    internal val refreshingBacking = mutableStateOf(refreshing)
    internal val pageStates = SnapshotStateMap<Int, PageSwipeRefreshStateImpl>()

    override fun refresh() {
        pageStates[pagerState.currentPage]?.onSwipeAction?.value?.invoke()
        onRefresh()
    }

    @Suppress("ComposableNaming")
    @Composable
    override fun rememberPageSwipeRefreshState(pageIndex: Int): PagerSwipeRefreshState.PageSwipeRefreshState {
        // Keyed on pageIndex, so a new index makes and registers a fresh state, and an existing
        // entry under the same index is overwritten.
        return remember(pageIndex) {
            PageSwipeRefreshStateImpl().also {
                pageStates.put(pageIndex, it)
            }
        }.also {
            // Keyed the same way, so leaving composition or changing index removes the entry under
            // the old index.
            DisposableEffect(pageIndex) {
                PageSwipeRefreshDisposable(this@PagerSwipeRefreshStateImpl, pageIndex)
            }
        }
    }

}
