/*
 * Draws a fixed-height card across the full width that asks the user to add official sources, with
 * an image behind a title and two buttons. Tapping the card or its Join button calls onClick, and
 * the Not now button calls onDismiss, so the caller decides what each action does. Both text
 * colors come from the theme's AppExtraColors, which must be provided above this composable or
 * composition throws.
 */
package io.zalritec.stashapp.ui.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.SmallOutlinedButton
import io.zalritec.stashapp.ui.compose.components.SmallTextStyledButton
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

@Composable
fun DonationCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Clipping before the background and clickable keeps the fill and the click ripple inside the
    // theme's medium shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(110.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(Color(0xFF013357), MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
    ) {
        // Declared first, so it is drawn beneath the title and buttons. It fills the box and is
        // cropped to it, and its own clip rounds only the bottom-end corner.
        Image(
            painter = painterResource(id = R.drawable.home_add),
            contentDescription = stringResource(id = R.string.cd_add),
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.CenterEnd)
                .clip(RoundedCornerShape(topEnd = 0.dp, bottomEnd = 8.dp)),
            contentScale = ContentScale.Crop,
        )

        Text(
            text = stringResource(id = R.string.add_official_sources),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 22.dp, top = 18.dp),
            style = MaterialTheme.typography.subtitle1,
            // The theme has to provide AppExtraColors, otherwise this fails
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).white,
        )
        // Aligned to the bottom-start corner, opposite the title, with Join first and Not now 16
        // dp after it.
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = 20.dp,
                    bottom = 18.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            SmallOutlinedButton(
                text = stringResource(id = R.string.join),
                onClick = onClick
            )
            // Uses the same AppExtraColors lookup as the title, so a missing theme fails here too.
            // As a nested clickable, this button takes its own tap and calls onDismiss instead of
            // the card's onClick.
            SmallTextStyledButton(
                text = stringResource(id = R.string.not_now),
                onClick = onDismiss,
                modifier = Modifier.padding(start = 16.dp),
                color = (LocalExtraColors.current as? AppExtraColors
                    ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).whiteMediumEmph
            )
        }
    }
}
