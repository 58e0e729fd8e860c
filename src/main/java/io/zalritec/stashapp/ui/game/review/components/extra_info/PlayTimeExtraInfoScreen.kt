/*
 * Renders a form where the user enters a play time as separate hours and minutes fields and
 * confirms it with one button. Both fields are seeded once from initialTime and kept as nullable
 * Int state, and a derived state adds them into one Duration. Pressing Next in the hours field
 * moves focus to the minutes field through a shared FocusRequester. The button emits a copy of
 * initialTime carrying the new duration, while editingTime only picks the button label and whether
 * an unchanged value may be submitted.
 */
package io.zalritec.stashapp.ui.game.review.components.extra_info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.components.CustomOutlinedTextField
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * A null editingTime means a new entry: the button then reads apply, and only a zero total keeps
 * it disabled.
 */
@Composable
fun PlayTimeExtraInfoScreen(
    editingTime: ExtraInfo.PlayingTime?,
    initialTime: ExtraInfo.PlayingTime,
    onChange: (ExtraInfo.PlayingTime) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The controller can be null, so the click handler hides the keyboard only when one is
    // available.
    val keyboard = LocalSoftwareKeyboardController.current
    // Whole hours of initialTime, or null when zero so the field shows empty with its "0" label;
    // e.g. 150 minutes gives 2. The remember has no keys, so a later initialTime does not reseed
    // the field.
    val hours = remember {
        mutableStateOf(
            initialTime.duration.inWholeHours.takeIf { it > 0 }?.toInt()
        )
    }
    // Minutes left after the whole hours, or null when zero; e.g. 150 minutes gives 150 % 60 = 30.
    // Any seconds in the initial duration are dropped here.
    val minutes = remember {
        mutableStateOf(
            (initialTime.duration.inWholeMinutes % 60).takeIf { it > 0 }?.toInt()
        )
    }
    // A null field counts as zero, so hours 2 with empty minutes gives 2h. Minutes are not capped
    // at 59, so 2 : 75 sums to 3h15m.
    val totalDuration = remember {
        derivedStateOf { (hours.value?.hours ?: Duration.ZERO) + (minutes.value?.minutes ?: Duration.ZERO) }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .imePadding()
            .bottomInsetPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
        )
        // The cast throws when LocalExtraColors does not provide AppExtraColors; the same check is
        // repeated for both field titles.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.review_extra_info_hint_play_time),
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.Center,
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
        )
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // Created inside the Row so both fields share it: the minutes field attaches it and
            // the hours field's Next action requests it.
            val focus = remember { FocusRequester() }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.hours),
                    color = (LocalExtraColors.current as? AppExtraColors
                        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
                    style = MaterialTheme.typography.h6,
                )
                // toIntOrNull maps empty or non-numeric text to null, which clears the field, so
                // typing "1a" empties it instead of keeping the text. maxLength 5 keeps the digits
                // within Int range.
                CustomOutlinedTextField(
                    value = hours.value?.toString() ?: "",
                    onValueChange = {
                        hours.value = it.toIntOrNull()
                    },
                    label = "0",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focus.requestFocus() }
                    ),
                    maxLength = 5,
                    singleLine = true
                )
            }
            // The row aligns children to the bottom, so this 56dp box holds the colon level with
            // the text fields.
            Box(
                modifier = Modifier
                    .height(56.dp)
                    .padding(horizontal = 8.dp)
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = ":",
                    style = MaterialTheme.typography.h4,
                    textAlign = TextAlign.Center
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.minutes),
                    color = (LocalExtraColors.current as? AppExtraColors
                        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
                    style = MaterialTheme.typography.h6,
                )
                // maxLength 2 allows up to 99 minutes; the derived total carries the excess into
                // hours rather than rejecting it.
                CustomOutlinedTextField(
                    value = minutes.value?.toString() ?: "",
                    onValueChange = {
                        minutes.value = it.toIntOrNull()
                    },
                    label = "0",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    modifier = Modifier
                        .focusRequester(focus),
                    maxLength = 2,
                    singleLine = true
                )
            }
        }
        // Disabled for a zero total, and when editing, also while the total equals the stored
        // duration; e.g. editing 1h30 and entering 1 : 30 keeps the button off, while 1 : 45
        // enables it.
        val enabled = totalDuration.value != Duration.ZERO &&
            (editingTime == null || totalDuration.value != editingTime.duration)
        // The click hides the keyboard first, then emits initialTime with only its duration
        // replaced, so its other fields pass through unchanged.
        DefaultAppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            enabled = enabled,
            text = stringResource(
                if (editingTime == null) R.string.apply
                else R.string.update
            ),
            onClick = {
                keyboard?.hide()
                onChange.invoke(
                    initialTime.copy(duration = totalDuration.value)
                )
            }
        )
    }
}
