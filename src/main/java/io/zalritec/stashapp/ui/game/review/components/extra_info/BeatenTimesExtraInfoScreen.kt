/*
 * Lets the user pick how many times a game was beaten, using minus and plus buttons around a
 * bordered count, then confirm with one button. The value being edited is held as local Compose
 * state, seeded from beatenTimes. Each tap replaces it with a copy whose value is one lower or
 * higher. The confirm button hands that copy to onSelect. The previous argument only chooses the
 * button label and whether confirming is allowed. Every themed color goes through
 * currentExtraColors, which throws when the theme supplies no AppExtraColors.
 */
package io.zalritec.stashapp.ui.game.review.components.extra_info

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.AppButtonDefaults
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

/**
 * previous is the value already stored, or null when none exists; beatenTimes is only the starting
 * point, and onSelect is called only from the confirm button, never on each tap.
 */
@Composable
fun BeatenTimesExtraInfoScreen(
    previous: ExtraInfo.BeatenTimes?,
    beatenTimes: ExtraInfo.BeatenTimes,
    onSelect: (ExtraInfo.BeatenTimes) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keying remember on beatenTimes means a new beatenTimes from the caller discards local edits,
    // while plain recompositions keep them.
    val count = remember(beatenTimes) { mutableStateOf(beatenTimes) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .bottomInsetPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(id = R.string.tv_label_beaten_count),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            color = currentExtraColors().primaryElement,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decrement is disabled once the value is 1 or lower, so taps starting from a value
            // above 1 cannot go below 1; a seed of 0 or less leaves only increment usable.
            ActionButton(
                iconRes = R.drawable.ic_remove,
                modifier = Modifier.fillMaxHeight().weight(1f),
                onClick = {
                    count.value = count.value.copy(value = count.value.value - 1)
                },
                enabled = count.value.value > 1
            )
            // Each of the three cells has weight 1f, so the minus button, this count cell and the
            // plus button each take a third of the row width after the 16.dp gaps.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .border(1.dp, currentExtraColors().hintElement, MaterialTheme.shapes.small),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = count.value.value.toString(),
                    modifier = Modifier.align(Alignment.Center),
                    style = MaterialTheme.typography.body1,
                    color = currentExtraColors().primaryElement
                )
            }
            // No enabled argument is passed, so increment keeps the default true and has no upper
            // limit here.
            ActionButton(
                iconRes = R.drawable.ic_plus,
                modifier = Modifier.fillMaxHeight().weight(1f),
                onClick = {
                    count.value = count.value.copy(value = count.value.value + 1)
                }
            )
        }
        // Confirm needs a positive value that differs from the stored one; with previous at 3, a
        // count of 3 disables it and 4 enables it, and with previous null any count of 1 or more
        // enables it. Each tap stores a new copy, so the key changes and this is recomputed.
        val saveEnabled = remember(count.value, previous) {
            count.value.value > 0 && (previous == null || count.value.value != previous.value)
        }
        // The edited copy is sent as is, so any other fields keep their values from beatenTimes;
        // the label reads Add when nothing is stored and Save otherwise.
        DefaultAppButton(
            onClick = {
                onSelect(count.value)
            },
            text = stringResource(
                if (previous == null) R.string.btn_add else R.string.btn_save
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp),
            enabled = saveEnabled
        )
    }
}

// Fails when no AppExtraColors instance is provided by the theme
@Composable
private inline fun currentExtraColors(): AppExtraColors =
    LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

/**
 * Shapes an icon-only Material button with the small theme shape and the app's disabled-button
 * colors; contentDescription is null, so accessibility services announce no label for the icon.
 */
@Composable
private fun ActionButton(
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    @Suppress("SameParameterValue")
    enabled: Boolean = true,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = MaterialTheme.shapes.small,
        colors = AppButtonDefaults.disabledButtonColors()
    ) {
        Icon(painter = painterResource(id = iconRes), contentDescription = null)
    }
}
