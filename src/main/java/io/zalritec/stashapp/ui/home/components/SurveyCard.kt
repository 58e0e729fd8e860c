/*
 * Draws a 110dp home-screen survey card with a cropped background image, a title at the top-left
 * and two buttons along the bottom. The whole card and the start button both call onClick, and
 * only the dismiss button calls onDismiss; both callbacks default to doing nothing. Text colors
 * come from the AppExtraColors instance provided through LocalExtraColors, so the card must be
 * composed inside a theme that supplies it.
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
fun SurveyCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    onDismiss: () -> Unit = { }
) {
    // Clip comes before background and clickable, so both the surface and the click ripple stay
    // inside the medium rounded shape; the background color is fixed and ignores dark or light
    // mode.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(110.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(
                color = Color(0xFF1A1A1A),
                shape = MaterialTheme.shapes.medium
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // Box draws children in declaration order, so this image is the bottom layer and the title
        // and buttons sit over it; Crop fills the card and cuts off any overflow.
        Image(
            painter = painterResource(id = R.drawable.card_survey),
            contentDescription = stringResource(id = R.string.need_help_replacement),
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.CenterEnd)
                .clip(RoundedCornerShape(size = 8.dp)),
            contentScale = ContentScale.Crop
        )
        // If LocalExtraColors does not hold AppExtraColors, the safe cast gives null and error
        // throws IllegalStateException during composition.
        Text(
            text = stringResource(id = R.string.need_help),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(top = 18.dp, start = 22.dp),
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).white,
            style = MaterialTheme.typography.body1
        )
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(bottom = 18.dp, start = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Start shares onClick with the card surface, so it acts the same as tapping the card.
            SmallOutlinedButton(
                text = stringResource(id = R.string.start),
                onClick = onClick
            )
            SmallTextStyledButton(
                text = stringResource(id = R.string.dismiss),
                onClick = onDismiss,
                modifier = Modifier.padding(start = 16.dp),
                color = (LocalExtraColors.current as? AppExtraColors
                    ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).whiteMediumEmph
            )
        }
    }
}
