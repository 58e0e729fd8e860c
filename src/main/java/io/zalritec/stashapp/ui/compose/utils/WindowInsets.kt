/*
 * Two composables return the navigation-bar and status-bar heights as a plain Float of dp, each
 * converting an inset with pxToDp. Both read the Compose WindowInsets first and, only while that
 * reads zero, take the same inset from the root view's platform insets through WindowInsetsCompat.
 * The chosen height is then held with rememberSaveable, so it also outlives a saved-state restore.
 */
package io.zalritec.stashapp.ui.compose.utils

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsCompat

@Composable
fun getNavigationBarHeight(): Float {
    val bottomPadding = WindowInsets.navigationBars.getBottom(LocalDensity.current).pxToDp()
    // Falls back to the platform insets while Compose still reports zero
    val height = bottomPadding.takeIf { it > 0.dp } ?: run {
        val view = LocalView.current
        // Keyed on the view, so the platform insets are read once per view rather than on each
        // recomposition.
        val androidXBottomPadding = remember(view) {
            WindowInsetsCompat.toWindowInsetsCompat(view.rootWindowInsets)
                .getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        }
        androidXBottomPadding.pxToDp()
    }
    val heightState = rememberUpdatedState(height)
    // Keyed on the current height, so a new height replaces the saved one; the Saver stores the Dp
    // as its Float value and rebuilds the Dp on restore, and the final .value hands back that
    // Float.
    return rememberSaveable(
        heightState.value,
        saver = Saver<Dp, Float>(save = { it.value }, restore = { Dp(it) })
    ) { heightState.value }.value
}

@Composable
fun getStatusBarHeight(): Float {
    val bottomPadding = WindowInsets.statusBars.getTop(LocalDensity.current).pxToDp()
    // Falls back to the platform insets while Compose still reports zero
    val height = bottomPadding.takeIf { it > 0.dp } ?: run {
        val view = LocalView.current
        // Same fallback as the navigation bar, but it takes the top edge of the status-bar insets.
        val androidXTopPadding = remember(view) {
            WindowInsetsCompat.toWindowInsetsCompat(view.rootWindowInsets)
                .getInsets(WindowInsetsCompat.Type.statusBars()).top
        }
        androidXTopPadding.pxToDp()
    }
    val heightState = rememberUpdatedState(height)
    return rememberSaveable(
        heightState.value,
        saver = Saver<Dp, Float>(save = { it.value }, restore = { Dp(it) })
    ) { heightState.value }.value
}
