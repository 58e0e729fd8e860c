/*
 * Draws a clickable card of fixed height that invites the user to become pro. A cropped background
 * image sits under a title row at the top start and an outlined button at the bottom start, and
 * all of them share one onClick. The title row is built separately and pairs plain text with a
 * pill that holds the pro label. Both functions read AppExtraColors from the extra-colors
 * composition local, and the pill also reads AppExtraTypography; composition stops with an error
 * if either one is missing.
 */
package io.zalritec.stashapp.ui.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.SmallOutlinedButton
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography

@Composable
fun BecomeProCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val colors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    // The theme's proBackground color is clipped to the medium shape before clickable, so the fill
    // and the ripple share the same rounded outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(CARD_HEIGHT)
            .clip(MaterialTheme.shapes.medium)
            .background(colors.proBackground, MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
    ) {
        // The image is drawn first so the row and the button sit above it; its content description
        // reuses the historify string.
        Image(
            painter = painterResource(id = R.drawable.bg_pro),
            contentDescription = stringResource(id = R.string.historify),
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.CenterEnd)
                .clip(RoundedCornerShape(topEnd = 0.dp, bottomEnd = 8.dp)),
            contentScale = ContentScale.Crop
        )
        // The row takes its position from the modifier passed here, at the top start with 18 dp
        // and 22 dp insets.
        BecomeProRow(modifier = Modifier.align(Alignment.TopStart).padding(top = 18.dp, start = 22.dp))
        SmallOutlinedButton(
            text = stringResource(id = R.string.details),
            onClick = onClick,
            modifier = Modifier.align(Alignment.BottomStart).padding(bottom = 18.dp, start = 20.dp)
        )
    }
}

/**
 * Lays out the title text and the pro badge in one vertically centred row; the caller must
 * position it through the modifier, which has no default.
 */
@Composable
fun BecomeProRow(modifier: Modifier) {
    val colors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.become),
            modifier = Modifier.padding(end = 8.dp),
            color = colors.white,
            style = MaterialTheme.typography.h5
        )
        // The badge is 32 dp tall with 10 dp side padding on the primary color and the small
        // shape, and its label is centred inside it.
        Box(
            modifier = Modifier
                .height(32.dp)
                .background(MaterialTheme.colors.primary, shape = MaterialTheme.shapes.small)
                .padding(horizontal = 10.dp)
        ) {
            // The lookup stops with an error when no AppExtraTypography is provided; only the
            // badge label uses its h5In style.
            val typography = LocalExtraTypography.current as? AppExtraTypography
                ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
            Text(
                text = stringResource(id = R.string.pro),
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colors.onPrimary,
                style = typography.h5In
            )
        }
    }
}

/**
 * This is a separate private copy of the 110 dp height, which keeps this card the same height as
 * AnticipatedCard.
 */
private val CARD_HEIGHT = 110.dp
