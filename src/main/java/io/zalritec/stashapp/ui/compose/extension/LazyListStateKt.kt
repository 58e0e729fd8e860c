/*
 * Computes a top value from list scroll position, capped at the app bar elevation.
 */
@file:JvmName("LazyListStateKt")

package io.zalritec.stashapp.ui.compose.extension

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.AppBarDefaults
import androidx.compose.ui.unit.dp

/**
 * Past item 0 the cap is returned; on item 0 the raw pixel offset is returned until it exceeds the
 * elevation.
 */
internal fun LazyListState.calculateTopPadding(): Float {
    val defaultPadding = AppBarDefaults.TopAppBarElevation.value
    return when {
        firstVisibleItemIndex != 0 -> defaultPadding

        firstVisibleItemScrollOffset.dp > defaultPadding.dp -> defaultPadding

        else -> firstVisibleItemScrollOffset.dp.value
    }
}
