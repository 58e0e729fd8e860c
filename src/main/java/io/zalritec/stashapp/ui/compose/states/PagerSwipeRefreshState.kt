/*
 * Declares pull-to-refresh for a pager. Each page gets its own state by index, binds a refresh
 * action and can reset it.
 */
package io.zalritec.stashapp.ui.compose.states

import androidx.compose.runtime.Composable

interface PagerSwipeRefreshState {
    fun refresh()

    @Composable
    fun rememberPageSwipeRefreshState(pageIndex: Int): PageSwipeRefreshState

    val isRefreshing: Boolean

    interface PageSwipeRefreshState {
        fun bindRefresh(onRefresh: () -> Unit, enabled: Boolean)

        fun reset()
    }
}
