/*
 * Creates the pager-level swipe-refresh state once per call site; because remember has no keys,
 * the first state and onRefresh stay, and only the refreshing flag is rewritten on every
 * recomposition.
 */
package io.zalritec.stashapp.ui.compose.states

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberPagerSwipeRefreshState(
    state: PagerState,
    onRefresh: () -> Unit,
    refreshing: Boolean
): PagerSwipeRefreshState {
    return remember {
        PagerSwipeRefreshStateImpl(
            state,
            onRefresh,
            refreshing
        )
    }.also {
        it.refreshingBacking.value = refreshing
    }
}
