/*
 * Renders a pill-shaped like counter in two variants that share one icon-plus-number layout.
 * LikeCountChip draws a thumb icon and the count in a single tint. ClickableLikeChip and
 * OutlinedLikeChip only pick that tint and build the container modifier (32dp height, circular
 * shape, 10dp horizontal padding) before delegating to it. Colors and the text style come from the
 * extra-theme composition locals, and every lookup throws IllegalStateException through error()
 * when the provided value is not the App implementation.
 */
package io.zalritec.stashapp.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.R as UiR
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography

/**
 * Shared layout: the caller's modifier supplies the chip's shape, size and any click handling,
 * while the icon and the count are both drawn in tint.
 */
@Composable
fun LikeCountChip(
    likeCount: Int,
    liked: Boolean,
    tint: Color,
    modifier: Modifier
) {
    // Liking swaps only the drawable; the colors stay with the caller.
    val iconRes = if (liked)
        UiR.drawable.ic_thumb_up_filled
    else
        UiR.drawable.ic_thumb_up
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(UiR.string.like),
            modifier = Modifier.size(20.dp),
            tint = tint
        )
        // The count gets at least 10dp of width with its digits centered in it. The style lookup
        // fails at composition if LocalExtraTypography holds no AppExtraTypography.
        Text(
            text = likeCount.toString(),
            modifier = Modifier
                .padding(start = 6.dp)
                .defaultMinSize(minWidth = 10.dp),
            color = tint,
            textAlign = TextAlign.Center,
            style = (LocalExtraTypography.current as? AppExtraTypography
                ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).chip
        )
    }
}

/**
 * Tappable chip that inverts its colors when liked: a solid tint background with contrasting
 * content, or tint-colored content on a 5% alpha tint wash. The default tint is read from the
 * theme during composition and throws if no AppExtraColors is provided.
 */
@Composable
fun ClickableLikeChip(
    likeCount: Int,
    liked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = (LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement
) {
    // Modifier order matters: the background is painted in the circle first, clip then keeps the
    // click ripple inside the circle, and padding comes last so the padded area is still part of
    // the click target.
    LikeCountChip(
        likeCount = likeCount,
        liked = liked,
        tint = if (liked) {
            // Contrast color for content on the solid fill: the theme background in dark mode, the
            // extra white otherwise. For example, a liked chip in light mode shows a white icon
            // and count on a tint fill.
            if (isSystemInDarkTheme()) MaterialTheme.colors.background
            else (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).white
        } else {
            tint
        },
        modifier = modifier
            .height(32.dp)
            .background(
                color = if (liked) {
                    // This is the tint parameter, not the contrast color passed as the content
                    // tint above.
                    tint
                } else {
                    tint.copy(alpha = 0.05f)
                },
                CircleShape
            )
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp)
    )
}

/**
 * Non-interactive variant: icon and count always use backgroundColor, so liked changes only the
 * icon. The outline is a 1dp border of the same color at 5% alpha.
 */
@Composable
fun OutlinedLikeChip(
    likeCount: Int,
    liked: Boolean,
    modifier: Modifier = Modifier,
    backgroundColor: Color = (LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
) {
    LikeCountChip(
        likeCount = likeCount,
        liked = liked,
        tint = backgroundColor,
        modifier = modifier
            .height(32.dp)
            .border(
                1.dp,
                backgroundColor.copy(alpha = 0.05f),
                CircleShape
            )
            .clip(CircleShape)
            .padding(horizontal = 10.dp)
    )
}
