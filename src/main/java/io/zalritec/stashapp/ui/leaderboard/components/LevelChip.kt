/*
 * Draws a pill-shaped level label in two sizes. Both public chips read the app's extended colors
 * from composition locals and delegate to LevelChipSurface; they differ only in text style and
 * padding.
 */
package io.zalritec.stashapp.ui.leaderboard.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography

@Composable
fun LevelChip(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primary,
) {
    // Fails fast with an error when the theme did not provide AppExtraColors, because the chip's
    // text color comes from its primaryElement.
    val extraColors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    val extraTypography = LocalExtraTypography.current as? AppExtraTypography
        ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    // The regular size uses the extended chip typography with 20dp horizontal and 6dp vertical
    // padding.
    LevelChipSurface(
        text,
        backgroundColor,
        extraColors.primaryElement,
        extraTypography.chip,
        20.dp,
        6.dp,
        modifier,
    )
}

@Composable
fun SmallLevelChip(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primary,
) {
    val extraColors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    // The compact size uses the Material caption style with 16dp by 4dp padding, so it needs only
    // the extra colors and not the extra typography.
    LevelChipSurface(
        text,
        backgroundColor,
        extraColors.primaryElement,
        MaterialTheme.typography.caption,
        16.dp,
        4.dp,
        modifier,
    )
}

@Composable
fun LevelChipSurface(
    text: String,
    backgroundColor: Color,
    contentColor: Color,
    style: TextStyle,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    modifier: Modifier,
) {
    // CircleShape fully rounds the ends, so the chip is a pill whose width follows the text plus
    // its horizontal padding.
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = backgroundColor,
    ) {
        // Padding is applied to the Text inside the Surface, so the caller's modifier sizes or
        // places the whole chip rather than the text.
        Text(
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            text = text,
            color = contentColor,
            style = style,
        )
    }
}
