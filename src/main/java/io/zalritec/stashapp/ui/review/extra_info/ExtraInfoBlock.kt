/*
 * Draws a review's extra info as a wrapping row of outlined chips. ExtraInfoBlock keeps only the
 * entries whose type is marked statistic and turns each into text plus its type's icon. It hands
 * each of these to ExtraInfoChip, which draws the chip's surface, border, icon and label. Colours
 * and the default text style come from the app's extra theme locals, and composition throws if
 * those locals hold other types.
 */
package io.zalritec.stashapp.ui.review.extra_info

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import kotlinx.collections.immutable.ImmutableList

/**
 * The default textStyle throws unless LocalExtraTypography holds an AppExtraTypography. The review
 * detail screen passes caption explicitly, so that check never runs there.
 */
@Composable
fun ExtraInfoBlock(
    extraInfo: ImmutableList<ExtraInfo>,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = (LocalExtraTypography.current as? AppExtraTypography
        ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).chip
) {
    // FlowRow wraps chips onto new lines, keeping 8dp between chips on a line and between lines.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Only the entries shown in statistics get a chip, each with its type's icon.
        extraInfo.filter { it.type.statistic }.fastForEach {
            ExtraInfoChip(
                // Platforms have no text form of their own: the chip lists their abbreviations.
                text = (it as? ExtraInfo.Platforms)?.platforms?.joinToString { p -> p.abbreviation } ?: it.toString(),
                iconRes = it.type.iconRes,
                style = textStyle
            )
        }
    }
}

/**
 * The chip has a fixed 32dp height. Its optional icon and its text sit side by side with no gap
 * between them.
 */
@Composable
fun ExtraInfoChip(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    style: TextStyle
) {
    // The Surface's contentColor becomes the local content colour for its children, so the
    // untinted Icon and the Text both take secondaryElement, while the border uses hintElement.
    Surface(
        modifier = modifier.height(32.dp),
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colors.surface,
        contentColor = (LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
        border = BorderStroke(
            1.dp,
            (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).hintElement
        ),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null iconRes draws a text-only chip.
            if (iconRes != null) {
                Icon(painter = painterResource(iconRes), contentDescription = null)
            }
            Text(text = text, style = style)
        }
    }
}
