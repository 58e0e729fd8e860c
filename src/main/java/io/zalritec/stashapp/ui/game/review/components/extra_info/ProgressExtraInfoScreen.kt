/*
 * Shows a bottom sheet where the user picks a review progress percentage with a slider and saves
 * it through onSave. The slider position is kept as a local float that starts from
 * initialProgress. That float is cut to an Int both for the percent label and for the value handed
 * to onSave. The save button needs a percentage above zero that differs from the stored progress,
 * and it offers to add the value when progress is null. Each themed color or text style is read by
 * casting the composition locals to the app's extra theme types, and the cast fails with an error
 * if another type is provided.
 */
package io.zalritec.stashapp.ui.game.review.components.extra_info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography

/**
 * progress is the value already stored, or null when none exists. initialProgress sets where the
 * slider starts.
 */
@Composable
fun ProgressExtraInfoScreen(
    progress: ExtraInfo.Progress?,
    initialProgress: ExtraInfo.Progress,
    onSave: (ExtraInfo.Progress) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on initialProgress, so a new initial value resets the slider. Otherwise the dragged
    // position survives recomposition.
    var internalState by remember(initialProgress) {
        mutableFloatStateOf(initialProgress.value.toFloat())
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .bottomInsetPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.progress_bottom_sheet_description),
            textAlign = TextAlign.Center,
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
            style = MaterialTheme.typography.body1
        )
        // A range of 0 to 100 with 99 steps gives 101 snap points. These land on whole numbers, so
        // each position is one percent.
        Slider(
            value = internalState,
            onValueChange = { internalState = it },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            valueRange = 0f..100f,
            steps = 99,
            colors = SliderDefaults.colors(
                thumbColor = MaterialTheme.colors.primary,
                disabledThumbColor = (LocalExtraColors.current as? AppExtraColors
                    ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).hintElement,
                activeTrackColor = MaterialTheme.colors.primary,
                inactiveTrackColor = (LocalExtraColors.current as? AppExtraColors
                    ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).hintElement
            )
        )
        // toInt truncates, so a float such as 42.0 becomes "42%". Values are only ever whole
        // numbers because the slider snaps to them.
        val labelText = "${internalState.toInt()}%"
        Text(
            text = labelText,
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
            style = (LocalExtraTypography.current as? AppExtraTypography
                ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).buttonPrimary,
        )
        // Keyed on the truncated integer, so small float changes that land on the same percent do
        // not recompute the result. For example, with stored progress 50, a slider at 50 gives
        // false and at 51 gives true. A slider at 0 always gives false, even when progress is
        // null.
        val canSave = remember(internalState.toInt(), progress) {
            internalState.toInt() > 0 && (progress == null || internalState.toInt() != progress.value)
        }
        // Builds a new Progress from the truncated slider value on each click. Unlike the notes
        // screen, this screen has no keyboard to hide first.
        DefaultAppButton(
            text = if (progress == null) stringResource(R.string.add_to_review)
            else stringResource(R.string.save_changes),
            onClick = {
                onSave(ExtraInfo.Progress(internalState.toInt()))
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            enabled = canSave
        )
    }
}
