/*
 * Renders a bordered card for one pro feature, with an icon and title row above a description and
 * an optional trailing arrow. The presence of onClick controls two things together: whether the
 * card reacts to taps and whether the arrow is shown. Without onClick the card is static. All text
 * and icon colors come from the theme's extra colors, so the card fails at composition if the
 * theme does not provide them.
 */
package io.zalritec.stashapp.ui.monetization.components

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
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.monetization.model.ProFeature

@Composable
fun ProFeatureInfo(
    feature: ProFeature,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The card needs the app's own extra color set, so a missing or foreign instance stops
    // composition with an error instead of falling back to default colors.
    val extraColors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

    // The modifier order matters here. The border is drawn first, and the clip keeps the click
    // ripple inside the medium shape. The padding comes after clickable, so the whole card,
    // including its padding, is tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, extraColors.whiteLowEmph, MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium)
            .clickable(enabled = onClick != null, onClick = { onClick?.invoke() })
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the text column take all the width the arrow does not use, which keeps
        // the arrow at the end edge.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(feature.iconRes),
                    contentDescription = null,
                    tint = extraColors.white,
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(24.dp)
                )
                // The title's weight lets a long title wrap inside the row instead of pushing the
                // icon out.
                Text(
                    text = stringResource(feature.titleRes),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.subtitle1,
                    color = extraColors.white
                )
            }
            Text(
                text = stringResource(feature.descriptionRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                style = MaterialTheme.typography.body2,
                color = extraColors.whiteMediumEmph
            )
        }
        // The arrow hints that the card opens something, so it is drawn only when a click handler
        // exists.
        if (onClick != null) {
            // The arrow drawable is rotated 180 degrees, so it points the opposite way from how it
            // is drawn.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = null,
                tint = extraColors.secondaryElement,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(24.dp)
                    .rotate(180f)
            )
        }
    }
}
