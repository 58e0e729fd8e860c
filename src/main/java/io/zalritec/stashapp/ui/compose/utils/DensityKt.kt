/*
 * Converts pixel Ints to Dp and Dp values to Float pixels using the density of the current
 * composition.
 */
package io.zalritec.stashapp.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Int.pxToDp() = with(LocalDensity.current) {
    this@pxToDp.toDp()
}

@Composable
fun Dp.dpToPx() = with(LocalDensity.current) {
    this@dpToPx.toPx()
}
