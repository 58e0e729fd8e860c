/*
 * Draws a 110dp surface-colored card with two rows laid over a decorative drawable. The top row
 * holds a title on the left and a tappable icon-and-label link on the right, and the bottom row
 * holds four icon buttons and a small text button. The card itself is not clickable; each of the
 * six callbacks is wired to exactly one control, so the caller decides what every tap does. Colors
 * come from the Material theme and from the app's extra palette, whose getter fails if the theme
 * does not supply it.
 */
package io.zalritec.stashapp.ui.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.SmallTextStyledButton
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

// The app's extra colors; the theme must provide them.
private val Colors.extraColors: AppExtraColors
    /**
     * Must be composable to read LocalExtraColors; a missing or differently typed value makes
     * error throw IllegalStateException while composing.
     */
    @Composable
    get() = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

@Composable
fun SocialNetworksCard(
    onNetworkClick1: () -> Unit,
    onNetworkClick2: () -> Unit,
    onNetworkClick3: () -> Unit,
    onNetworkClick4: () -> Unit,
    onSocialClick: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // There is no clip or clickable here, unlike the loot card; the background shape alone rounds
    // the fill, so child content is not cut to the corners.
    Box(
        modifier
            .fillMaxWidth()
            .height(110.dp)
            .background(
                color = MaterialTheme.colors.surface,
                shape = MaterialTheme.shapes.medium,
            ),
    ) {
        // Placed first and aligned to the center end, so it lies behind both rows on the card's
        // right side at its intrinsic size.
        Image(
            modifier = Modifier.align(Alignment.CenterEnd),
            painter = painterResource(id = R.drawable.img_waves),
            contentDescription = ""
        )
        // Anchored to the top start; SpaceBetween pushes the title to the start and the link group
        // to the end, inside 22dp side padding.
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .padding(
                    start = 22.dp,
                    top = 18.dp,
                    end = 22.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.our_social_networks),
                style = MaterialTheme.typography.body1,
            )
            // clickable is applied before padding, so the 4dp padding falls inside the tappable
            // area and enlarges it around the icon and label.
            Row(
                modifier = Modifier
                    .clickable { onSocialClick() }
                    .padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the label share the secondaryElement tint and the same string
                // resource, which serves as the accessibility description here and as the visible
                // text beside it.
                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = R.drawable.ic_telegram_small),
                    contentDescription = stringResource(id = R.string.channel_telegram),
                    tint = MaterialTheme.colors.extraColors.secondaryElement,
                )
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = stringResource(id = R.string.channel_telegram),
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.extraColors.secondaryElement,
                )
            }
        }
        // Anchored to the bottom start separately from the top row; inside a Box the two rows are
        // positioned independently rather than stacked.
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 16.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every network button gets the same 40dp slot, while the icon size inside differs per
            // drawable (56, 32, 28 and 32dp), so each glyph is sized on its own within identical
            // touch targets.
            IconButton(
                modifier = Modifier.size(40.dp),
                onClick = onNetworkClick1,
                content = {
                    Icon(
                        modifier = Modifier.size(56.dp),
                        painter = painterResource(id = R.drawable.ic_instagram),
                        contentDescription = stringResource(id = R.string.channel_instagram),
                        tint = MaterialTheme.colors.extraColors.white
                    )
                }
            )
            IconButton(modifier = Modifier.size(40.dp), onClick = onNetworkClick2, content = {
                Icon(
                    modifier = Modifier.size(32.dp),
                    painter = painterResource(id = R.drawable.ic_snapchat_ghost),
                    contentDescription = stringResource(id = R.string.channel_snapchat),
                    tint = MaterialTheme.colors.extraColors.white
                )
            })
            IconButton(modifier = Modifier.size(40.dp), onClick = onNetworkClick3, content = {
                Icon(
                    modifier = Modifier.size(28.dp),
                    painter = painterResource(id = R.drawable.ic_tik_tok),
                    contentDescription = stringResource(id = R.string.channel_tiktok),
                    tint = MaterialTheme.colors.extraColors.white
                )
            })
            IconButton(modifier = Modifier.size(40.dp), onClick = onNetworkClick4, content = {
                Icon(
                    modifier = Modifier.size(32.dp),
                    painter = painterResource(id = R.drawable.ic_x_icon),
                    contentDescription = stringResource(id = R.string.channel_twitter),
                    tint = MaterialTheme.colors.extraColors.white
                )
            })
            // Follows the four icon buttons in the same row, tinted with the primary color at 60
            // percent alpha, and reports taps through onButtonClick.
            SmallTextStyledButton(
                text = stringResource(id = R.string.go_to_sorting),
                color = MaterialTheme.colors.primary.copy(alpha = 0.6f),
                onClick = onButtonClick
            )
        }
    }
}
