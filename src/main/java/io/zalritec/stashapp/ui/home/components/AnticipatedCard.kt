/*
 * Draws a clickable promo card of fixed height. A cropped background image fills the box, with a
 * title at the top start and an outlined button at the bottom start. The card and the button share
 * one onClick, so a tap on either runs the same action. The colors come from the extra-colors
 * composition local, which must hold an AppExtraColors or composition stops with an error.
 */
package io.zalritec.stashapp.ui.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

@Composable
fun AnticipatedCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Stops with an error instead of falling back to default colors when the theme supplies no
    // AppExtraColors; only the title's white comes from it.
    val colors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    // The clip comes before background and clickable, so both the fill and the click ripple stay
    // inside the medium rounded shape; the height is fixed at CARD_HEIGHT, 110 dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(CARD_HEIGHT)
            .clip(MaterialTheme.shapes.medium)
            .background(color = Color(0xFF020202), shape = MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
    ) {
        // The image is drawn first and cropped to fill the whole box, so the title and the button
        // composed after it sit on top.
        Image(
            painter = painterResource(id = R.drawable.bg_historify),
            contentDescription = stringResource(id = R.string.anticipated),
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.CenterEnd)
                .clip(RoundedCornerShape(topEnd = 0.dp, bottomEnd = 8.dp)),
            contentScale = ContentScale.Crop
        )
        Text(
            text = stringResource(id = R.string.anticipated),
            modifier = Modifier.align(Alignment.TopStart).padding(top = 18.dp, start = 22.dp),
            color = colors.white,
            style = MaterialTheme.typography.h5
        )
        SmallOutlinedButton(
            text = stringResource(id = R.string.show),
            onClick = onClick,
            modifier = Modifier.align(Alignment.BottomStart).padding(bottom = 18.dp, start = 20.dp)
        )
    }
}

/**
 * This height is private to this file, so BecomeProCard keeps its own copy of the same value.
 */
private val CARD_HEIGHT = 110.dp
