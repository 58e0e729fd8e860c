/*
 * Shows a game's three time-to-beat figures as a card, followed by a details button and an
 * optional hours caption. TimeToBeatBlock lays out one TimeToBeatStat row for each figure. Each
 * nullable duration is turned into text with formatDuration, with a dash when it is missing.
 * TimeToBeatStat draws an icon and a label, then the value in a fixed-size outlined box pushed to
 * the right edge. The block holds no state of its own: the button only forwards taps to onClick,
 * and highlighted changes nothing but the button text color.
 */
package io.zalritec.stashapp.ui.game.detail.ttb

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.game.TimeToBeat
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.AppButtonDefaults
import io.zalritec.stashapp.utils.extension.formatDuration

/**
 * One stat row. The icon and label sit at the start, and the weighted spacer pushes the 96 by 40
 * dp value box to the end, so the values of stacked rows line up in one column whatever the label
 * lengths.
 */
@Composable
fun TimeToBeatStat(
    icon: Int,
    label: Int,
    value: String,
    modifier: Modifier = Modifier
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier
                    .size(20.dp),
                tint = LocalExtraColors.current.primaryElement
            )
            Text(
                text = stringResource(label),
                modifier = Modifier.padding(start = 4.dp),
                color = LocalExtraColors.current.primaryElement,
                style = MaterialTheme.typography.body1
            )
            Spacer(modifier = Modifier.weight(1f))
            // The box has a fixed size, so a value text longer than the box fits in is not given
            // extra width.
            Box(
                modifier = Modifier
                    .size(width = 96.dp, height = 40.dp)
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = MaterialTheme.shapes.medium
                    )
                    .border(
                        width = 1.dp,
                        color = LocalExtraColors.current.hintElement,
                        shape = MaterialTheme.shapes.medium
                    ),
                contentAlignment = Alignment.Center

            ) {
                Text(
                    text = value,
                    color = LocalExtraColors.current.primaryElement,
                    style = LocalExtraTypography.current.buttonPrimary,
                )
            }
        }
    }
}

/**
 * Card with the three stats in a fixed order: main story, main plus extras, completionist. When
 * beat is null, or one of its durations is null, that row shows "-" instead of a formatted time.
 * For example, a beat with mainStory set and fullComplete null shows a time in the first row and
 * "-" in the third.
 */
@Composable
fun TimeToBeatBlock(
    beat: TimeToBeat?,
    hours: Int?,
    highlighted: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(
                color = LocalExtraColors.current.elevated,
                shape = MaterialTheme.shapes.medium
            )
            .border(BorderStroke(1.dp, LocalExtraColors.current.hintElement), shape = MaterialTheme.shapes.medium)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TimeToBeatStat(
            icon = R.drawable.ic_ttb_book_24px,
            label = R.string.main_story,
            value = beat?.mainStory?.formatDuration() ?: "-"
        )
        Spacer(modifier = Modifier.height(12.dp))
        TimeToBeatStat(
            icon = R.drawable.ic_ttb_puzzle_24px,
            label = R.string.main_extras,
            value = beat?.mainPlusExtras?.formatDuration() ?: "-"
        )
        Spacer(modifier = Modifier.height(12.dp))
        TimeToBeatStat(
            icon = R.drawable.ic_ttb_book_star_24px,
            label = R.string.completionist,
            value = beat?.fullComplete?.formatDuration() ?: "-"
        )
        // Footer row. The weighted spacer puts the caption at the far end, and the caption is only
        // composed when hours is non-null, so with null hours the row holds just the button.
        Row(modifier = Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Button(
                onClick = onClick,
                modifier = Modifier.height(40.dp),
                elevation = null,
                colors = AppButtonDefaults.disabledButtonColors(LocalExtraColors.current.secondaryElement),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(horizontal = 40.dp)
            ) {
                Text(
                    text = stringResource(R.string.view_details),
                    color = if (highlighted) {
                        MaterialTheme.colors.primary
                    } else {
                        LocalExtraColors.current.white
                    },
                    style = LocalExtraTypography.current.buttonPrimary
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            hours?.also {
                // hours fills the hltb_from string resource as its format argument.
                Text(
                    text = stringResource(R.string.hltb_from, it),
                    color = LocalExtraColors.current.secondaryElement,
                    style = LocalExtraTypography.current.caption2
                )
            }
        }
    }
}
