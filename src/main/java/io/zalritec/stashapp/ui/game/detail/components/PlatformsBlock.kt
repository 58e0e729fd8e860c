/*
 * Renders platform names as pill-shaped labels that wrap onto new lines when a row runs out of
 * width. PlatformsFlow places one PlatformLabel per string in a FlowRow with 8 dp gaps in both
 * directions. Each label reads its text style and colour from composition locals. The casts must
 * succeed, so the labels have to be composed under a theme that provides AppExtraTypography and
 * AppExtraColors, or composition throws.
 */
package io.zalritec.stashapp.ui.game.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography
import kotlinx.collections.immutable.PersistentList

@Composable
fun PlatformLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    // RoundedCornerShape(50) rounds every corner by half the 22 dp height, which is 11 dp, and
    // that gives pill ends. Padding comes after background, so the colour fills the whole pill and
    // the text is inset 12 dp on each side.
    Box(
        modifier = modifier
            .height(22.dp)
            .background(
                MaterialTheme.colors.surface,
                RoundedCornerShape(50)
            )
            .padding(horizontal = 12.dp, vertical = 0.dp)
    ) {
        // The theme has to provide the extra typography and colors
        val typography = LocalExtraTypography.current as? AppExtraTypography
            ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
        // As with typography, a missing or differently typed instance makes error throw an
        // IllegalStateException.
        val colors = LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            style = typography.subtitle2Medium,
            color = colors.secondaryElement
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlatformsFlow(
    list: PersistentList<String>,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier,
    ) {
        // An empty list yields an empty FlowRow. Duplicate names each get their own label, in list
        // order.
        for (item in list) {
            PlatformLabel(text = item)
        }
    }
}
