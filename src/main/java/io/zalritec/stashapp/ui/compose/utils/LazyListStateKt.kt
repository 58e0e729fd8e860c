package io.zalritec.stashapp.ui.compose.utils

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier

/**
 * True once the list has moved away from its very top.
 */
fun LazyListState.isScrolled(): Boolean =
    firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0

/**
 * Keeps the content below the status bar.
 */
fun Modifier.statusSpace(): Modifier = statusBarsPadding()
