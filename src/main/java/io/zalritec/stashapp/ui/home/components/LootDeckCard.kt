/*
 * Draws a fixed-height black promo card: a cropped background drawable fills the box, and a padded
 * column above it stacks a header row with a logo and a bold title, an auto-sized text block and a
 * small outlined button. The card surface and the button both call the same onClick, so the caller
 * gets one callback whichever is tapped. The title color comes from the app's extra palette, which
 * the getter below requires the theme to supply.
 */
package io.zalritec.stashapp.ui.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.SmallOutlinedButton
import io.zalritec.stashapp.ui.compose.components.text.AutoSizeText
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

// The app's extra colors; the theme must provide them.
private val Colors.extraColors: AppExtraColors
    /**
     * Marked composable because it reads the LocalExtraColors composition local; if the current
     * value is not an AppExtraColors, the safe cast yields null and error throws
     * IllegalStateException during composition.
     */
    @Composable
    get() = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

@Composable
fun LootDeckCard(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The caller's modifier is applied first, then the card is forced to full width and 204dp
    // tall; clip comes before background and clickable so the press ripple stays inside the medium
    // rounded shape.
    Box(
        modifier
            .fillMaxWidth()
            .height(204.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(
                color = Color.Black,
                shape = MaterialTheme.shapes.medium,
            ).clickable(
                onClick = onClick
            )
    )
    {
        // Drawn first so it sits behind the column. Crop scales the drawable to cover the whole
        // box, and the shape rounds only the bottom end corner by 8dp, because the corners
        // RoundedCornerShape is not given default to zero.
        Image(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.CenterEnd)
                .clip(
                    RoundedCornerShape(
                        topEnd = 0.dp,
                        bottomEnd = 8.dp
                    )
                ),
            painter = painterResource(id = R.drawable.loot_lines),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier.height(48.dp),
                    painter = painterResource(id = R.drawable.loot_deck),
                    contentDescription = null,
                )
                Spacer(
                    modifier = Modifier.width(8.dp)
                )
                Text(
                    text = stringResource(id = R.string.loot_deck_light),
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.extraColors.white,
                    fontWeight = FontWeight.Bold,
                )
            }
            // weight(1f) gives this text all the height left after the header row and the button,
            // which holds the button at the bottom padding edge; AutoSizeText gets that space and
            // at most two lines.
            AutoSizeText(
                text = stringResource(id = R.string.use_the_code),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                style = MaterialTheme.typography.body2,
                color = Color(0xFFE11845),
                maxLines = 2
            )
            // Reuses the card's onClick, so tapping the button or the card runs the same action.
            SmallOutlinedButton(
                text = stringResource(id = R.string.follow_link),
                onClick = onClick
            )
        }
    }
}
