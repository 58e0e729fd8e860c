/*
 * Draws a dashed vertical divider near the right edge of a tab as animated-visibility content. The
 * color comes from the theme's extra border color, and the line is offset horizontally by the
 * tab's width.
 */
package io.zalritec.stashapp.ui.payment

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

internal class TabIndicatorLambda(
    private val tabPosition: TabPosition
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Subscribes to the theme's colors before resolving the extra colors
        MaterialTheme.colors
        // Throws IllegalStateException when no AppExtraColors is provided by the theme.
        val extraColors = LocalExtraColors.current as? AppExtraColors
            ?: throw IllegalStateException(
                "No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration"
            )
        val bg = extraColors.border
        // Pulls the divider 4.5dp in from the tab's right edge: a 120dp-wide tab puts the 1dp line
        // at x = 115.5dp.
        val offset = 4.5f
        Canvas(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxHeight()
                .size(1.dp)
                .offset(
                    x = tabPosition.width - offset
                        .dp
                )
        ) {
            // The stroke spans the canvas width and runs top to bottom, dashed as 4dp drawn then
            // an 8dp gap.
            drawLine(
                color = bg,
                start = Offset.Zero,
                end = Offset(0f, this.size.height),
                strokeWidth = this.size.width,
                pathEffect = PathEffect.dashPathEffect(
                    intervals = floatArrayOf(4.dp.toPx(), 8.dp.toPx()),
                )
            )
        }
    }
}
