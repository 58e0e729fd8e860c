/*
 * Lets the user choose a start and an end playing date with the platform DatePickerDialog and
 * hands the pair back through a callback. PlayingDatesEditor keeps a local copy of the range,
 * seeded from initValue, and shows two DateRow cells. Clicking a cell opens showDatePicker, with
 * the other end of the range as the bound, so a picked start cannot fall after the end and a
 * picked end cannot fall before the start. Picked dates only change the local copy; the caller
 * sees nothing until the button passes the current range to onValueSelected.
 */
package io.zalritec.stashapp.ui.game.review.components.extra_info

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.review.ExtraInfo.PlayingDates
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import androidx.compose.foundation.layout.navigationBarsPadding
import io.zalritec.stashapp.utils.ImmutableHolder
import io.zalritec.stashapp.utils.stable
import java.time.LocalDate
import java.time.ZoneId

/**
 * Shows a one-line label above a 48dp clickable surface that holds the date, or a fixed
 * placeholder when the date is null.
 */
@Composable
internal fun DateRow(
    text: String,
    value: ImmutableHolder<LocalDate?>,
    valueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.h5,
            maxLines = 1,
        )
        Surface(
            onClick = valueClick,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(48.dp),
            shape = MaterialTheme.shapes.medium,
        ) {
            Text(
                modifier = Modifier
                    .wrapContentSize(Alignment.CenterStart)
                    .padding(16.dp),
                text = value.value?.toString() ?: "__.__.____",
                style = MaterialTheme.typography.body1
            )
        }
    }
}

@Composable
internal fun PlayingDatesEditor(
    selectedValue: PlayingDates?,
    initValue: PlayingDates,
    onValueSelected: (PlayingDates?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on initValue, so a new initValue from the caller drops local edits and starts again,
    // while recompositions with the same initValue keep them.
    var range by remember(initValue) { mutableStateOf(initValue) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .safeDrawingPadding()
            .navigationBarsPadding(),
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally),
        )

        Text(
            text = stringResource(R.string.what_date_start_end_playing),
            style = MaterialTheme.typography.h5,
            color = MaterialTheme.extraColors.secondaryElement,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Read here in composable scope because the click lambdas run outside composition and
            // cannot read CompositionLocals themselves.
            val context = LocalContext.current

            DateRow(
                text = stringResource(R.string.Start),
                value = range.startDate.stable(),
                valueClick = {
                    showDatePicker(
                        context = context,
                        minDate = null,
                        maxDate = range.endDate,
                        initDate = range.startDate,
                        onDateSelected = {
                            range = range.copy(startDate = it)
                        },
                    )
                },
                modifier = Modifier.weight(1f, true),
            )

            DateRow(
                text = stringResource(R.string.End),
                value = range.endDate.stable(),
                valueClick = {
                    showDatePicker(
                        context = context,
                        minDate = range.startDate,
                        maxDate = null,
                        initDate = range.endDate,
                        onDateSelected = {
                            range = range.copy(endDate = it)
                        },
                    )
                },
                modifier = Modifier.weight(1f, true),
            )
        }

        // Enabled only when the edited range differs from the saved value and at least one date is
        // set. For example, with selectedValue null and both dates null the button is off, and
        // after a start date is picked it turns on.
        val doneBtnEnabled = remember(range, selectedValue) {
            range != selectedValue && (range.startDate != null || range.endDate != null)
        }
        DefaultAppButton(
            text = stringResource(
                if (selectedValue == null) {
                    R.string.add
                } else {
                    R.string.save
                }
            ),
            onClick = { onValueSelected(range) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp),
            enabled = doneBtnEnabled,
        )
    }
}

/**
 * Opens the dialog at once; onDateSelected runs only when the user confirms a date, so dismissing
 * the dialog leaves the caller's state unchanged.
 */
internal fun showDatePicker(
    context: Context,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    initDate: LocalDate?,
    onDateSelected: (LocalDate) -> Unit,
) {
    // With no current date the dialog opens on today's date in the system zone.
    val date = initDate ?: LocalDate.now()
    val picker = DatePickerDialog(
        context,
        { _, year, month, dayOfMonth ->
            onDateSelected(LocalDate.of(year, month + 1, dayOfMonth))
        },
        date.year,
        date.monthValue - 1,
        date.dayOfMonth,
    )

    // The bound is local midnight of that day converted to epoch millis with the zone offset in
    // effect at that moment, which is the form DatePicker.minDate expects.
    minDate?.let {
        val startOfDay = it.atStartOfDay()
        val dateLong = startOfDay.toInstant(ZoneId.systemDefault().rules.getOffset(startOfDay)).toEpochMilli()
        picker.datePicker.minDate = dateLong
    }

    // The upper bound is built the same way from local midnight, and it still allows the whole of
    // that day to be picked.
    maxDate?.let {
        val startOfDay = it.atStartOfDay()
        val dateLong = startOfDay.toInstant(ZoneId.systemDefault().rules.getOffset(startOfDay)).toEpochMilli()
        picker.datePicker.maxDate = dateLong
    }

    picker.show()
}
