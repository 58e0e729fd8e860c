/*
 * Builds the Compose screen that draws a random game, with filters for released or upcoming and
 * owned or not owned. RandomizationScreen connects it to the view model: it sends a load event
 * once, collects one-off effects into toasts and navigation, and passes the collected state and
 * handleEvent to RandomizationScreenContent. The content itself holds no state. It renders the
 * title, the result area, the filter chips and the buttons, and turns every tap into a
 * RandomizationUiEvent. It also plays the Lottie animation while state.playAnimation is true and
 * reports AnimationComplete when the progress reaches 1.
 */
@file:JvmName("RandomizationFragmentKt")

package io.zalritec.stashapp.ui.profile.randomization

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import coil3.compose.AsyncImage
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.AppButton
import io.zalritec.stashapp.ui.compose.components.AppButtonDefaults
import io.zalritec.stashapp.ui.compose.components.CircleIconButton
import io.zalritec.stashapp.ui.compose.components.filter.BasicFilterFieldChipWithText
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.showToastMessage
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiEffect
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiEvent
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiState
import io.zalritec.stashapp.ui.share.model.ShareActionOption
import io.zalritec.stashapp.ui.share.model.ShareImageType
import io.zalritec.stashapp.utils.extension.navigateTo

/**
 * The view model comes from Hilt unless one is passed in, and every user action flows back to it
 * through handleEvent.
 */
@Composable
fun RandomizationScreen(
    modifier: Modifier = Modifier,
    viewModel: RandomizationViewModel = hiltViewModel()
) {
    // The nav controller is held in a state, and its value is read only when an effect arrives, so
    // each navigation uses the controller current at that moment.
    val navControllerState = rememberViewNavController()
    val context = LocalContext.current
    // With the constant Unit key, the load request is tied to the screen entering composition
    // rather than to any state change.
    launchOnKeys(Unit) {
        viewModel.handleEvent(RandomizationUiEvent.ScreenLoad)
    }
    // Keyed on the view model, so collection restarts only if the instance changes; collect
    // suspends for as long as this composable stays in composition.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is RandomizationUiEffect.ShowErrorMessage -> {
                    // The text is resolved with the context because this runs in a coroutine, not
                    // in composable code where asString() without arguments is used.
                    context.showToastMessage(effect.msg.asString(context))
                }

                is RandomizationUiEffect.OpenGameDetail -> {
                    // The detail destination gets its arguments built from the drawn game carried
                    // by the effect.
                    navControllerState
                        .value
                        .navigateTo(
                            R.id.gameDetailFragment,
                            GameDetailFragment.createArgumentsFromGame(effect.game)
                        )
                }

                is RandomizationUiEffect.OpenGameShare -> {
                    // The title is resolved to a plain string here because the bundle stores
                    // values; bundleOf throws IllegalArgumentException for a value type a Bundle
                    // cannot hold.
                    val args = bundleOf(
                        "arg_share_image_type" to
                                ShareImageType.NextGame(
                                    effect.title.asString(context),
                                    effect.game
                                ),
                        "arg_share_action_option" to
                                ShareActionOption.Image
                    )
                    navControllerState.value.navigateTo(
                        R.id.shareFragment,
                        args
                    )
                }
            }
        }
    }
    // Each new state emitted by the view model recomposes the content below.
    val uiState by viewModel.uiState.collectAsState()
    RandomizationScreenContent(
        state = uiState,
        onEvent = viewModel::handleEvent,
        modifier = modifier
    )
}

/**
 * Everything shown comes from state, and every action leaves through onEvent, so this can be
 * rendered with any state.
 */
@Composable
fun RandomizationScreenContent(
    state: RandomizationUiState,
    onEvent: (RandomizationUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val playAnimation = state.playAnimation
    // The raw resource loads asynchronously, so composition.value stays null until it is ready and
    // nothing is drawn before then.
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(
            R.raw.random_animation
        )
    )
    // Progress runs from 0 to 1 while isPlaying is true and pauses when it turns false; with a
    // null composition it stays at 0.
    val animationState = animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying = playAnimation
    )
    // Without a running animation the progress counts as finished
    val animationProgress = if (!playAnimation) 1f else animationState.progress

    // Relaunched on every progress change. It checks the real progress, not animationProgress, so
    // the forced 1f shown when idle never sends AnimationComplete.
    LaunchedEffect(animationState.progress) {
        if (animationState.progress == 1f) {
            onEvent(RandomizationUiEvent.AnimationComplete)
        }
    }

    // The dispatcher may be absent, hence the safe call in the back button.
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()
    Scaffold(
        modifier = modifier.bottomInsetPadding(),
        topBar = {
            Column {
                AppBar(
                    modifier = Modifier,
                    title = {
                        Text(text = stringResource(R.string.randomization_screen_title))
                    },
                    navigationIcon = {
                        CircleIconButton(
                            onClick = { onBackPressedDispatcher?.onBackPressed() },
                            iconRes = R.drawable.ic_nav_back,
                            color = LocalExtraColors.current.primaryElement
                        )
                    }
                )
            }
        }
    ) { contentPadding ->
        // The title, a box with the animation, the drawn game or the message, the filters, and
        // the buttons at the bottom.
        Column(
            modifier = Modifier.padding(contentPadding)
        ) {
            val message = state.errorMessage
            val randomGame = state.randomGame
            // minLines = 2 reserves two lines, so a one-line title keeps the same height and the
            // result box below does not jump.
            Text(
                text = state.title.asString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                textAlign = TextAlign.Center,
                minLines = 2,
                style = MaterialTheme.typography.h4
            )
            // weight(1f) gives the result box all the height left after the title, the chips and
            // the buttons.
            RandomizationResult(
                state = state,
                animationProgress = animationProgress,
                composition = composition.value,
                onEvent = onEvent,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            )
            // Each callback sends both filters and copies the untouched one from the current
            // state. For example, with released = true and owned = true, tapping "not owned" sends
            // FilterChange(true, false).
            RandomizationOptions(
                firstChecked = state.released,
                onFirstCheckedChange = { onEvent(RandomizationUiEvent.FilterChange(released = it, owned = state.owned)) },
                secondChecked = state.owned,
                onSecondCheckedChange = { onEvent(RandomizationUiEvent.FilterChange(released = state.released, owned = it)) },
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                // A single full-width start button, with a spinner while animating, shows whenever
                // a roll is running or no game exists, for example after an error. "Try again" and
                // share appear only for a settled result.
                if (playAnimation || randomGame == null) {
                    AppButton(
                        text = stringResource(R.string.randomization_start),
                        onClick = { onEvent(RandomizationUiEvent.RandomizeClick) },
                        modifier = Modifier.fillMaxWidth(),
                        loading = playAnimation,
                        colors = AppButtonDefaults.defaultButtonColors()
                    )
                } else {
                    // weight(1f) takes the row width left after the 16dp spacer and the 52dp share
                    // button.
                    AppButton(
                        text = stringResource(R.string.randomization_try_again),
                        onClick = { onEvent(RandomizationUiEvent.RandomizeClick) },
                        modifier = Modifier.weight(1f),
                        colors = AppButtonDefaults.defaultButtonColors()
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // A fixed 52dp square, so the share button stays the same size whatever the
                    // row width.
                    Button(
                        onClick = { onEvent(RandomizationUiEvent.ShareClick) },
                        modifier = Modifier.size(52.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = AppButtonDefaults.defaultButtonColors()
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_share_new),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }

}

/**
 * Two booleans become four chips. In each pair, one chip shows the value and the other its
 * negation, so exactly one chip per pair is selected. A tap sends the value that chip stands for
 * instead of toggling, so tapping a selected chip repeats the current value.
 */
@Composable
fun RandomizationOptions(
    firstChecked: Boolean,
    onFirstCheckedChange: (Boolean) -> Unit,
    secondChecked: Boolean,
    onSecondCheckedChange: (Boolean) -> Unit,
    modifier: Modifier
) {
    // FlowRow wraps the chips onto further centered lines when the width is too small, with 8dp
    // gaps both ways.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Two pairs of opposite chips: released or upcoming, owned or not owned.
        BasicFilterFieldChipWithText(
            text = stringResource(R.string.filter_only_released),
            selected = firstChecked,
            onClick = { onFirstCheckedChange(true) },
            modifier = Modifier.height(40.dp),
            shape = MaterialTheme.shapes.small
        )
        // Selected whenever the first filter is off.
        BasicFilterFieldChipWithText(
            text = stringResource(R.string.randomization_random_upcoming),
            selected = !firstChecked,
            onClick = { onFirstCheckedChange(false) },
            modifier = Modifier.height(40.dp),
            shape = MaterialTheme.shapes.small
        )
        // Same scheme for the second filter: owned is selected when it is true.
        BasicFilterFieldChipWithText(
            text = stringResource(R.string.filter_owned),
            selected = secondChecked,
            onClick = { onSecondCheckedChange(true) },
            modifier = Modifier.height(40.dp),
            shape = MaterialTheme.shapes.small
        )
        BasicFilterFieldChipWithText(
            text = stringResource(R.string.not_owned),
            selected = !secondChecked,
            onClick = { onSecondCheckedChange(false) },
            modifier = Modifier.height(40.dp),
            shape = MaterialTheme.shapes.small
        )
    }

}

/**
 * The drawn game: its cover and name. A click opens the game.
 */
@Composable
private fun RandomGameItem(
    game: Game,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // padding comes before clickable, so the 16dp margin lies outside the clickable area.
    Column(
        modifier = modifier
            .padding(16.dp)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A game without a cover gives a null model, and no placeholder is set here. Crop fills
        // the fixed 180×240dp frame.
        AsyncImage(
            model = game.cover?.url,
            contentDescription = game.name,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(width = 180.dp, height = 240.dp)
                .clip(MaterialTheme.shapes.medium)
        )
        Text(
            text = game.name,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6,
            color = LocalExtraColors.current.primaryElement
        )
    }
}

/**
 * The middle of the screen: the animation, the drawn game or the message, one at a time.
 */
@Composable
private fun RandomizationResult(
    state: RandomizationUiState,
    animationProgress: Float,
    composition: LottieComposition?,
    onEvent: (RandomizationUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val playAnimation = state.playAnimation
    val message = state.errorMessage
    val randomGame = state.randomGame
    // && binds tighter than ||, so the cases are: while playing, only the animation shows. When
    // stopped with a message, only the message shows, even if a game exists. When stopped with a
    // game and no message, the game shows. When stopped with neither, the animation shows, frozen
    // at progress 1. Exactly one is visible at a time, but fades overlap during a switch.
    Box(
        modifier = modifier
    ) {
        // Animation while rolling or when there is neither a game nor a message
        AnimatedVisibility(
            visible = playAnimation || randomGame == null && message == null,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The caller passes 1f when not playing, so the idle screen shows the animation's last
            // frame.
            LottieAnimation(
                composition = composition,
                progress = { animationProgress }
            )
        }
        // The picked game
        AnimatedVisibility(
            visible = !playAnimation && randomGame != null && message == null,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // AnimatedVisibility keeps its content composed during the fade-out, when randomGame
            // may already be null, so the check is still needed.
            if (randomGame != null) {
                RandomGameItem(
                    game = randomGame,
                    onClick = { onEvent(RandomizationUiEvent.GameClick) }
                )
            }
        }
        // The message
        AnimatedVisibility(
            visible = !playAnimation && message != null,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Same reason as for the game: the message can be null while this content fades out.
            if (message != null) {
                Text(
                    text = message.asString(),
                    color = LocalExtraColors.current.secondaryElement,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}
