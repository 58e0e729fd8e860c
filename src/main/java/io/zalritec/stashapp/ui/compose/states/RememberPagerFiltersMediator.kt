/*
 * Keeps one mediator per composition. remember has no keys, so a later, different PagerState is
 * ignored.
 */
@file:JvmName("PagerFiltersMediatorKt")

package io.zalritec.stashapp.ui.compose.states

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberPagerFiltersMediator(
    state: PagerState,
): PagerFiltersMediator {
    return remember { PagerFiltersMediatorImpl(state) }
}
