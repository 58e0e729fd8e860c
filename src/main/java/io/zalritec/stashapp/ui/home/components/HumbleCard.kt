/*
 * Draws a fixed-height promotional card: a clipped box with a decorative image pinned to its end
 * edge and, over it, a column of logo, headline and button. The whole box and the button call the
 * same onClick, so a tap on either starts one action. The headline's weight pushes the button to
 * the bottom of the 204dp height.
 */
package io.zalritec.stashapp.ui.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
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
import io.zalritec.stashapp.ui.compose.components.text.AutoSizeText
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

@Composable
fun HumbleCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // clip comes before background and clickable so the fill and the press ripple stay inside the
    // medium shape; the fill uses a fixed color rather than a theme color.
    Box(
        modifier
            .fillMaxWidth()
            .height(204.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(Color(0xFF303538), MaterialTheme.shapes.medium)
            .clickable(onClick = onClick),
    ) {
        // Declared before the Column, so it is drawn beneath the text; it fills the card's height,
        // is cropped to fit, and has its end-side corners rounded by 8dp.
        Image(
            painter = painterResource(id = R.drawable.ic_decor),
            contentDescription = stringResource(R.string.image_item_description),
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterEnd)
                .clip(RoundedCornerShape(0.dp, 8.dp, 8.dp, 0.dp)),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.humble_logo),
                contentDescription = stringResource(R.string.image_item_description),
            )
            // Throws during composition when the theme provides no AppExtraColors instance.
            val extraColors = LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
            // weight(1f) gives the text all the height left after the logo and button, and
            // maxLines caps it at two lines within that space.
            AutoSizeText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, end = 16.dp)
                    .weight(1f),
                text = stringResource(id = R.string.get_free_game_text),
                style = MaterialTheme.typography.h6,
                color = extraColors.white,
                maxLines = 2,
            )
            // Reuses the card's onClick, so the button adds no separate action of its own.
            SmallOutlinedButton(
                text = stringResource(id = R.string.more_text),
                onClick = onClick,
            )
        }
    }
}
