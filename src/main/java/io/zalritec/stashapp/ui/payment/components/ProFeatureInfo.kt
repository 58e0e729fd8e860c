/*
 * Shows one pro feature as a bordered card: an icon and title on one line, the description under
 * them, and an optional trailing arrow. When onBackClick is given, the whole card becomes
 * clickable and the arrow appears; when it is null, clicks are disabled and there is no arrow. All
 * colors come from extraColors, so the composable must run under a theme that provides
 * AppExtraColors.
 */
package io.zalritec.stashapp.ui.payment.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalAppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.payment.model.ProFeature

@Composable
fun ProFeatureInfo(
    feature: ProFeature,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null
) {
    // Throws IllegalStateException if the theme does not provide AppExtraColors.
    val colors = extraColors()
    val borderColor = colors.borderColor
    // Modifier order matters here: clip comes before clickable, so the ripple stays inside the
    // rounded shape. Padding comes after clickable, so the padded area also responds to taps.
    Row(
        modifier
            .fillMaxWidth()
            .border(1.dp, borderColor, MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .clickable(enabled = onBackClick != null, onClick = onBackClick ?: {})
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column the width left over after the arrow, so long text wraps
        // instead of pushing the arrow off the card.
        Column(
            Modifier.weight(1f)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(feature.iconRes),
                    null,
                    Modifier
                        .padding(end = 6.dp)
                        .size(24.dp), tint = colors.primaryText
                )
                // The title's weight keeps the icon at 24 dp and lets the title wrap in the rest
                // of the row.
                Text(stringResource(feature.titleRes), color = colors.primaryText, modifier = Modifier.weight(1f), style = MaterialTheme.typography.subtitle1)
            }
            Text(stringResource(feature.descriptionRes), modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp), color = colors.secondaryText, style = MaterialTheme.typography.body2,)
        }
        // The arrow is tied to the same null check as clickable, so it only appears on cards that
        // respond to a tap.
        if (onBackClick != null) {
            // The back arrow is turned around to point forward
            Icon(
                painterResource(R.drawable.ic_back),
                null,
                Modifier
                    .padding(start = 6.dp)
                    .size(24.dp)
                    .rotate(180f),
                tint = colors.iconTint
            )
        }
    }
}

// Reads the app's extra colors, failing if the theme did not provide them
@Composable
private fun extraColors(): AppExtraColors =
    LocalAppExtraColors.current as? AppExtraColors
        ?: throw IllegalStateException(
            "No instance of " + AppExtraColors::class.simpleName + " provided. Check your ExtendedMaterialTheme declaration"
        )
