/*
 * Draws a small pill 32 by 4 dp with fully rounded ends, filled with the theme's hint color unless
 * the caller passes another color.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

/**
 * The default color throws IllegalStateException unless LocalExtraColors holds an AppExtraColors;
 * passing color skips that lookup.
 */
@Composable
fun DraggableLine(
    modifier: Modifier,
    color: Color = (LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).hintElement
) {
    Box(
        modifier = modifier
            .width(32.dp)
            .height(4.dp)
            .background(
                color,
                CircleShape
            )
    )
}
