/*
 * Renders a two-step "rate us" sheet in Compose and connects it to a Hilt view model. RateUsScreen
 * collects the view model's state and one-off effects, and it passes every user action back
 * through handleEvent as a RateUsUiEvent. RateUsContent picks the rating step or the feedback step
 * from the concrete class of the state. The Close effect pops the back stack. The review effect
 * starts the Play in-app review and then pops the back stack whatever the outcome. Theme colours
 * come from LocalExtraColors, which must hold an AppExtraColors or composition fails.
 */
@file:JvmName("RateUsDialogKt")

package io.zalritec.stashapp.ui.rate_us

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.android.play.core.ktx.launchReview
import dagger.hilt.EntryPoints
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.di.compose.ToolsEntryPoint
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.CustomOutlinedTextField
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.extension.clickableNoIndication
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.rate_us.models.RateUsUiEffect
import io.zalritec.stashapp.ui.rate_us.models.RateUsUiEvent
import io.zalritec.stashapp.ui.rate_us.models.RateUsUiState
import io.zalritec.stashapp.utils.extension.findActivity

/**
 * Shows the feedback form as a stateless view of RateUsUiState.Feedback. Each keystroke is sent as
 * FeedbackMessageChange, and the field shows feedback.feedback, so typed text appears only after
 * the view model puts it back into state. The Send button is enabled only when sendButtonEnabled
 * is true.
 */
@Composable
fun FeedbackStep(
    feedback: RateUsUiState.Feedback,
    onEvent: (RateUsUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = R.string.send_feedback_headline),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 20.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4,
        )
        // The cast requires LocalExtraColors to provide an AppExtraColors. A different
        // implementation makes error() throw during composition instead of falling back to a
        // default colour.
        Text(
            text = stringResource(id = R.string.send_feedback_description),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 20.dp)
                .fillMaxWidth(),
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
        // The height is capped at 120dp while maxLines is set to Int.MAX_VALUE, so the line count
        // is unlimited but the field's height is bounded.
        CustomOutlinedTextField(
            value = feedback.feedback,
            onValueChange = { onEvent(RateUsUiEvent.FeedbackMessageChange(it)) },
            label = stringResource(id = R.string.feedback_label),
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .fillMaxWidth()
                .heightIn(max = 120.dp),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
            maxLines = Int.MAX_VALUE,
        )
        // The click only emits SendFeedbackClick. What follows depends on the view model, and this
        // composable reacts only through the state and effects the screen collects.
        DefaultAppButton(
            stringResource(id = R.string.send),
            { onEvent(RateUsUiEvent.SendFeedbackClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                .bottomInsetPadding(),
            enabled = feedback.sendButtonEnabled
        )
    }
}

/**
 * Shows the rating step, where the face icon and the star row both reflect rating.rating.
 */
@Composable
fun RatingStep(
    rating: RateUsUiState.Rating,
    onEvent: (RateUsUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only ratings 0 to 5 have an icon, and any other value throws during composition, so the
    // state must stay in that range. For example, rating 3 picks the neutral face.
    val ratingIcon = when (rating.rating) {
        0 -> R.drawable.ic_vec_sentiment_very_dissatisfied
        1 -> R.drawable.ic_vec_sentiment_dissatisfied
        2 -> R.drawable.ic_vec_sentiment_sad
        3 -> R.drawable.ic_vec_sentiment_neutral
        4 -> R.drawable.ic_vec_sentiment_calm
        5 -> R.drawable.ic_vec_sentiment_very_satisfied
        else -> {
            error("Invalid rating value")
        }
    }
    Column(
        modifier = modifier,

        ) {
        // The crossfade is keyed on the drawable id, so a new rating fades the old face into the
        // new one. Values that share an icon would not animate.
        Crossfade(
            targetState = ratingIcon,
            modifier = Modifier
                .padding(top = 24.dp)
                .align(Alignment.CenterHorizontally),
            label = "RatingFade"
        ) {
            Icon(
                painter = painterResource(id = it),
                contentDescription = "",
                modifier = Modifier.size(96.dp),
                tint = Color.Unspecified
            )
        }
        Text(
            text = stringResource(id = R.string.rate_us_headline),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 20.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4,
        )
        Text(
            text = stringResource(id = R.string.rate_us_description),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 20.dp)
                .fillMaxWidth(),
            color = (LocalExtraColors.current as? AppExtraColors
                ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).secondaryElement,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
        // The default of five stars matches the top of the icon mapping. Taps report the 1-based
        // star index, so a tap never produces rating 0; only the state can hold 0.
        StarRating(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 24.dp),
            rating = rating.rating,
            onRatingChange = { onEvent(RateUsUiEvent.RatingChange(it)) }
        )
        // The Rate button stays disabled until rateButtonEnabled allows it.
        DefaultAppButton(
            text = stringResource(id = R.string.rate),
            onClick = { onEvent(RateUsUiEvent.RateButtonClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                .bottomInsetPadding(),
            enabled = rating.rateButtonEnabled
        )
    }
}

/**
 * Hosts the dialog, connecting view model state, one-off effects and navigation.
 */
@Composable
fun RateUsScreen(
    state: State<NavController>,
    modifier: Modifier = Modifier,
    viewModel: RateUsViewModel = hiltViewModel(),
) {
    val uiState = viewModel.state.collectAsState()
    val context = LocalContext.current
    // The entry point is resolved from the application context on each recomposition, but remember
    // keeps the first reviewManager for as long as this composable stays in composition.
    val toolsEntryPoint = EntryPoints.get(context.applicationContext, ToolsEntryPoint::class.java)
    val reviewManager = remember {
        toolsEntryPoint.reviewManager
    }
    // ScreenLoad is sent through launchOnKeys keyed on Unit, so it is not tied to state or view
    // model changes.
    launchOnKeys(Unit) {
        viewModel.handleEvent(RateUsUiEvent.ScreenLoad)
    }
    // Collection is keyed on the view model instance, so it restarts only if a different view
    // model is supplied.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect {
            when (it) {
                RateUsUiEffect.Close -> {
                    // leaves the dialog
                    state.value.popBackStack()
                }

                is RateUsUiEffect.OpenPlayStoreRatingDialog -> {
                    // An exception from finding the activity or launching the review is reported
                    // and swallowed. The finally block closes the dialog whether the review flow
                    // ran or failed.
                    try {
                        val activity = context.findActivity()
                        reviewManager.launchReview(activity, it.reviewInfo)
                    } catch (e: Exception) {
                        GlobalExceptionLogger.reportException(e)
                    } finally {
                        // state.value is read when the effect runs, so the current NavController
                        // is used rather than one captured earlier.
                        state.value.popBackStack()
                    }
                }
            }
        }
    }
    // The lambda forwards every event unchanged to handleEvent, which makes the view model the
    // only place events are interpreted.
    RateUsContent(
        state = uiState.value,
        onEvent = { viewModel.handleEvent(it) },
        modifier = modifier
    )
}

/**
 * Draws the sheet surface with rounded top corners and square bottom corners, in the elevated
 * extra colour.
 */
@Composable
fun RateUsContent(
    state: RateUsUiState,
    onEvent: (RateUsUiEvent) -> Unit,
    modifier: Modifier
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.large.copy(bottomStart = ZeroCornerSize, bottomEnd = ZeroCornerSize),
        color = (LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).elevated,
    ) {
        // The crossfade is keyed on the state class rather than the state value. Typing or tapping
        // stars changes the value inside a step without triggering the step animation, and only a
        // switch between Rating and Feedback cross-fades.
        Crossfade(
            targetState = state::class.java,
            modifier = Modifier,
            label = "Step animation"
        ) {
            // Only Feedback and Rating are handled. Any other state class renders an empty
            // surface. While the steps fade, the outgoing one no longer matches the state and
            // draws nothing.
            when (it) {
                RateUsUiState.Feedback::class.java -> {
                    (state as? RateUsUiState.Feedback)?.let { feedback -> FeedbackStep(feedback, onEvent) }
                }

                RateUsUiState.Rating::class.java -> {
                    (state as? RateUsUiState.Rating)?.let { rating -> RatingStep(rating, onEvent) }
                }
            }
        }
    }
}

/**
 * Draws a row of stars, filling each one whose 1-based index is at or below rating. For example,
 * with rating 3 and stars 5, stars 1 to 3 are filled and 4 and 5 are outlined. A rating of 0 or
 * less leaves every star outlined, and a rating above stars fills them all.
 */
@Composable
fun StarRating(
    modifier: Modifier,
    rating: Int,
    stars: Int = 5,
    onRatingChange: (Int) -> Unit,
) {
    Row(
        modifier = modifier
    ) {
        for (i in 1..stars) {
            val starIcon = if (i > rating) {
                R.drawable.ic_star
            } else {
                R.drawable.ic_star_filled
            }
            // Each star has its own crossfade keyed on its drawable, so only stars whose fill
            // state changes animate. The click reports that star's index i without a ripple.
            Crossfade(
                targetState = starIcon,
                label = "StarFade",
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .clickableNoIndication { onRatingChange(i) }

            ) {
                // The star has a null content description, and Color.Yellow tints both the
                // outlined and the filled drawable.
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp),
                    tint = Color.Yellow
                )
            }
        }
    }
}
