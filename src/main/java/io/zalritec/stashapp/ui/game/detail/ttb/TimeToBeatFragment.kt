/*
 * Hosts an editing screen for a game's three time-to-beat durations and returns the edited values
 * to the screen that opened it. The fragment reads a TimeToBeat from its arguments and hands it to
 * TimeToBeatScreen, which puts a top bar over TimeToBeatScreenContent. That content splits each
 * duration into hour and minute states and shows one TimeToBeatInputs card per duration; on save
 * it rebuilds the durations with hoursAndMinutesToDuration. The new TimeToBeat travels back
 * through onChange to the fragment, which posts it as a fragment result and pops the back stack.
 * All edit state lives in remembered states inside TimeToBeatScreenContent, while TimeToBeatInputs
 * only displays values and reports text changes upward.
 */
package io.zalritec.stashapp.ui.game.detail.ttb

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.PrimaryButton
import io.zalritec.stashapp.domain.model.game.TimeToBeat
import io.zalritec.stashapp.ui.compose.ComposeFragment
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.base.extraTypography
import io.zalritec.stashapp.ui.compose.components.CustomOutlinedTextField
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Destination whose arguments carry the starting times under "arg_ttb" and the result key under
 * "arg_request_key".
 */
class TimeToBeatFragment : ComposeFragment() {

    @Composable
    override fun renderFragmentContent() {
        // The class-typed getParcelable exists from API 33 (TIRAMISU), and older releases use the
        // untyped call. Either branch yields null when nothing is stored under arg_ttb, and the
        // older branch also yields null when the stored value is not a TimeToBeat. A null ttb
        // opens the screen with every field empty.
        val ttb = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                "arg_ttb",
                TimeToBeat::class.java
            )
        } else {
            requireArguments()
                .getParcelable<Parcelable>("arg_ttb") as? TimeToBeat
        }
        // A submitted time goes back under the request key; closing pops this destination, so the
        // game page is shown again and receives the result.
        TimeToBeatScreen(ttb, onChange = { result ->
            setFragmentResult(
                requireArguments().getString("arg_request_key").orEmpty(),
                bundleOf("key_submit_ttb" to result)
            )
            findNavController().popBackStack()
        })
    }

    companion object {

    }
}


/**
 * Combines the optional parts of one entered time. It returns null only when both parts are null,
 * and a single missing part counts as zero: hours 2 with minutes null gives 2h, and hours 1 with
 * minutes 30 gives 90 minutes. Minutes above 59 are simply added, so hours 1 with minutes 75 gives
 * 2h 15m.
 */
internal fun hoursAndMinutesToDuration(hours: Int?, minutes: Int?): Duration? {
    if (hours == null && minutes == null) return null

    var duration = Duration.ZERO
    hours?.let { duration += it.toDuration(DurationUnit.HOURS) }
    minutes?.let { duration += it.toDuration(DurationUnit.MINUTES) }

    return duration
}

@Composable
internal fun TimeToBeatScreen(
    beat: TimeToBeat?,
    onChange: (TimeToBeat) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read here and handed to the top bar so that its back arrow goes through the activity's back
    // dispatcher, just like the system back action.
    val backPressedDispatcher = currentOnBackPressedDispatcher()
    // The scaffold padding is passed into the content, so the fields start below the top bar.
    Scaffold(
        modifier = Modifier.bottomInsetPadding(),
        topBar = { TopBar(backPressedDispatcher) },
        content = {
            TimeToBeatScreenContent(Modifier.padding(it), beat, onChange)
        }
    )

}

/**
 * The back arrow and the title of the time-to-beat screen.
 */
@Composable
internal fun TopBar(backPressedDispatcher: OnBackPressedDispatcher?) {
    AppBar(
        modifier = Modifier.fillMaxWidth(),
        title = {
            Text(
                text = stringResource(R.string.game_time_to_beat),
                style = MaterialTheme.typography.h6,
            )
        },
        navigationIcon = {
            IconButton(onClick = { backPressedDispatcher?.onBackPressed() }) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
        },
    )
}

/**
 * Hours and minutes for the three times, starting from the given ones; saving sends the times
 * entered, a time with neither part set stays null.
 */
@Composable
internal fun TimeToBeatScreenContent(
    modifier: Modifier,
    beat: TimeToBeat?,
    onChange: (TimeToBeat) -> Unit,
) {
    // The remember has no keys, so the states are built once from the first beat, and later
    // changes to beat are not picked up while this content stays composed. Each duration becomes
    // an hours and minutes pair: 150 minutes gives 2 and 30, 26h gives 26 and 0, and seconds are
    // dropped. A null duration gives two null states, which show as empty fields.
    val times = remember {
        listOf(beat?.mainStory, beat?.mainPlusExtras, beat?.fullComplete).map { duration ->
            mutableStateOf(duration?.inWholeHours?.toInt()) to mutableStateOf(duration?.let { (it.inWholeMinutes % 60).toInt() })
        }
    }
    // Icon, title and hint for each card. The order must match times, since both lists are read by
    // the same index.
    val labels = listOf(
        Triple(R.drawable.ic_ttb_book_24px, R.string.main_story, R.string.ttb_main_hours),
        Triple(R.drawable.ic_ttb_puzzle_24px, R.string.main_extras, R.string.ttb_extras_hours),
        Triple(R.drawable.ic_ttb_book_star_24px, R.string.completionist, R.string.ttb_completionist_hours),
    )
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        labels.forEachIndexed { index, (icon, title, hint) ->
            val (hours, minutes) = times[index]
            // The hours state goes in as minHours and the minutes state as maxHours, so the first
            // field of each card edits hours and the second edits minutes.
            TimeToBeatInputs(
                iconRes = icon,
                titleRes = title,
                hintRes = hint,
                minHours = hours.value,
                maxHours = minutes.value,
                onMinChange = { hours.value = it },
                onMaxChange = { minutes.value = it },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Each card's pair is converted on tap, so the saved value reflects what the fields hold
        // at that moment. A card with both fields empty or non-numeric saves null. The three
        // results are passed positionally in the order main story, main plus extras,
        // completionist, the same order times was built in.
        PrimaryButton(
            text = stringResource(R.string.ttb_save_button),
            onClick = {
                val durations = times.map { (hours, minutes) -> hoursAndMinutesToDuration(hours.value, minutes.value) }
                onChange(TimeToBeat(durations[0], durations[1], durations[2]))
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * One card: a title row, then two numeric fields separated by a colon, then a hint. It keeps no
 * value state of its own. Each keystroke is parsed with toIntOrNull and passed to a callback, so
 * text that is not an integer, including an empty field, is reported as null.
 */
@Composable
internal fun TimeToBeatInputs(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    @StringRes hintRes: Int,
    minHours: Int?,
    maxHours: Int?,
    onMinChange: (Int?) -> Unit,
    onMaxChange: (Int?) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .border(1.dp, MaterialTheme.colors.extraColors.hintElement, MaterialTheme.shapes.medium)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colors.extraColors.primaryElement
            )
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.padding(start = 4.dp),
                color = MaterialTheme.colors.extraColors.primaryElement,
                style = MaterialTheme.typography.subtitle1,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Attached to the second field, so that the Next action on the first field moves focus
            // there.
            val focusRequester = remember { FocusRequester() }
            Column(
                modifier = Modifier
                    .weight(1f, fill = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.minimal_time_short),
                    color = MaterialTheme.colors.extraColors.secondaryElement,
                    style = MaterialTheme.typography.subtitle2,
                )
                // The remembered lambda keeps the first onMinChange it received. That holds up
                // here because the callback writes into states remembered by
                // TimeToBeatScreenContent, which stay the same objects across recompositions.
                CustomOutlinedTextField(
                    value = minHours?.toString().orEmpty(),
                    onValueChange = remember { { text: String -> onMinChange(text.toIntOrNull()) } },
                    label = "0",
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next,
                        keyboardType = KeyboardType.Number,
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = remember<KeyboardActionScope.() -> Unit> { { focusRequester.requestFocus() } },
                    ),
                    maxLength = 3,
                    singleLine = true,
                )
            }
            // The colon box has a fixed 56 dp height, and the row aligns its children to the
            // bottom, so the colon sits beside the fields rather than level with the small labels
            // above them.
            Box(
                modifier = Modifier
                    .height(56.dp)
                    .padding(horizontal = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = ":",
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h4,
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f, fill = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.maximal_time_short),
                    color = MaterialTheme.colors.extraColors.secondaryElement,
                    style = MaterialTheme.typography.subtitle2,
                )
                // Like the first field, its change handler is remembered once and relies on the
                // same stable minutes state.
                CustomOutlinedTextField(
                    value = maxHours?.toString().orEmpty(),
                    onValueChange = remember { { text: String -> onMaxChange(text.toIntOrNull()) } },
                    label = "0",
                    modifier = Modifier.focusRequester(focusRequester),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Number,
                    ),
                    maxLength = 2,
                    singleLine = true,
                )
            }
        }
        // The hint comes from the hintRes passed in, so each of the three cards shows its own text
        // under the fields.
        Text(
            text = stringResource(hintRes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = MaterialTheme.colors.extraColors.secondaryElement,
            style = MaterialTheme.typography.extraTypography.subtitle2Medium,
        )
    }
}
