/*
 * Renders a list of scores under a draggable handle, inset from the bottom of the screen.
 * ScoresList walks the list and draws one ScoreItem per score, with dividers between rows. Each
 * item shows an icon and label, then a subtitle with a rounded value chip. The private extraColors
 * and extraTypography accessors read the app's extended theme from composition locals, so both
 * composables must run inside a theme that provides those instances or they throw at composition.
 */
package io.zalritec.stashapp.ui.game.detail.components.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.game.Score
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography

import kotlinx.collections.immutable.ImmutableList

// Extra theme colors; fails when the theme does not provide them
private inline val Colors.extraColors: AppExtraColors
    /**
     * The Colors receiver is never read; it only lets call sites write
     * MaterialTheme.colors.extraColors. The safe cast means that a missing value or a value of
     * another type both reach error().
     */
    @Composable get() = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

// Extra theme text styles; fails when the theme does not provide them
private inline val Typography.extraTypography: AppExtraTypography
    /**
     * Same pattern as extraColors, so the value chip's chip style resolves through
     * MaterialTheme.typography.
     */
    @Composable get() = LocalExtraTypography.current as? AppExtraTypography
        ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

/**
 * Lays out two stacked rows, icon plus label on top and subtitle plus value chip below. The
 * modifier has no default, so the caller sets width and padding; ScoresList passes full width with
 * 24dp horizontal padding.
 */
@Composable
fun ScoreItem(
    score: Score,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // An empty contentDescription gives the icon no spoken label of its own, which leaves
            // the label text beside it to describe the row.
            Icon(
                painter = painterResource(score.iconRes),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.extraColors.secondaryElement
            )
            Text(
                text = stringResource(score.labelRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp),
                color = MaterialTheme.colors.extraColors.primaryElement,
                style = MaterialTheme.typography.h6
            )
        }
        Row(
            Modifier.padding(top = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the subtitle take all the width the chip does not use, which pushes
            // the chip to the row's end edge.
            Text(
                text = stringResource(score.subtitleRes),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.extraColors.secondaryElement,
                style = MaterialTheme.typography.body2
            )
            // A score with a value shows that value's toString(), for example 7 becomes "7". A
            // score without one shows the localized not-rated string, so the chip never shows a
            // blank.
            val scoreText = if (score.hasValue) {
                score.value.toString()
            } else stringResource(R.string.scores_not_rated)
            // A fixed 42x30dp box with CircleShape draws a pill, not a circle. Its fill is
            // primaryElement at 5% alpha.
            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .size(width = 42.dp, height = 30.dp)
                    .background(
                        color = MaterialTheme.colors.extraColors.primaryElement.copy(.05f),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = scoreText,
                    color = MaterialTheme.colors.extraColors.primaryElement,
                    style = MaterialTheme.typography.extraTypography.chip
                )
            }
        }
    }

}

/**
 * Fills the width and pads the bottom by the system inset so the last row stays clear of the
 * navigation area.
 */
@Composable
fun ScoresList(
    list: ImmutableList<Score>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .bottomInsetPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .padding(bottom = 24.dp)
                .align(Alignment.CenterHorizontally),
        )
        // Rows keep the list's order. An empty list draws only the handle.
        list.forEachIndexed { index, item ->
            ScoreItem(
                score = item,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
            )
            // Each row except the last is followed by a divider with 16dp of vertical padding. The
            // last row gets a 16dp spacer instead, so a single-item list shows no divider.
            if (index != list.size - 1) {
                Divider(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                    color = MaterialTheme.colors.extraColors.hintElement,
                )
            } else {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
