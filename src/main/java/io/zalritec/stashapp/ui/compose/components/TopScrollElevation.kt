/*
 * Draws a thin full-width shadow strip that appears once a lazy list or grid has scrolled past its
 * first item. Both public variants turn the first visible item index into an elevation and pass it
 * to a shared private box that draws the shadow.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

@Composable
fun ListTopScrollElevation(
    state: LazyListState,
    modifier: Modifier = Modifier
) {
    // derivedStateOf recomposes only when the result flips, not on every scroll step: index 0
    // gives 0 dp even when partly scrolled, and index 3 gives 1 dp.
    val elevation by remember(state) {
        derivedStateOf {
            val firstVisibleIndex = state.firstVisibleItemIndex
            if (firstVisibleIndex > 0) 1.dp
            else 0.dp
        }
    }

    ElevationShadow(elevation = elevation, modifier = modifier)
}

@Composable
fun GridTopScrollElevation(
    state: LazyGridState,
    modifier: Modifier = Modifier
) {
    // Same rule as the list variant, applied to a grid's state.
    val elevation by remember(state) {
        derivedStateOf {
            val firstVisibleIndex = state.firstVisibleItemIndex
            if (firstVisibleIndex > 0) 1.dp
            else 0.dp
        }
    }

    ElevationShadow(elevation = elevation, modifier = modifier)
}

@Composable
private fun ElevationShadow(
    elevation: Dp,
    modifier: Modifier = Modifier,
) {
    // The -1 dp offset moves the strip over the edge above it. zIndex 2 draws it over siblings,
    // and clip false lets the shadow spill outside the 1 dp box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .offset(y = (-1).dp)
            .zIndex(2f)
            .shadow(elevation = elevation, shape = RectangleShape, clip = false)
    )
}
