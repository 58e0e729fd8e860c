/*
 * Draws the onboarding UI: a full-width video with a bottom sheet that shows the current step's
 * text and two buttons. OnBoardingScreen reads the step list from the view model, passes its head
 * to OnBoardingStepContent, and wires the main button to drop that head and advance the player, so
 * text and video move together. VideoPlayer embeds a PlayerView for the shared player and forwards
 * the host lifecycle's pause and resume events to it.
 */
@file:JvmName("OnBoardingV3ActivityKt")

package io.zalritec.stashapp.ui.onboarding.v3

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.components.AppButtonDefaults
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.ShareKeyEffect
import io.zalritec.stashapp.ui.onboarding.v3.model.OnBoardingStep

/**
 * Shows one step with an animated text swap and a button row; it holds no state and reports
 * presses only through its callbacks.
 */
@Composable
fun OnBoardingStepContent(
    step: OnBoardingStep,
    isLastStep: Boolean,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        AnimatedContent(
            step,
            label = "ObSlideTransition",
            transitionSpec = {
                (if (targetState.ordinal > initialState.ordinal) {
                    slideIntoContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.End
                    ) + fadeIn() togetherWith
                            (slideOutOfContainer(
                                towards = AnimatedContentTransitionScope.SlideDirection.Start
                            ) + fadeOut())
                } else {
                    slideIntoContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Start
                    ) + fadeIn() togetherWith
                            (slideOutOfContainer(
                                towards = AnimatedContentTransitionScope.SlideDirection.End
                            ) + fadeOut())
                }) using SizeTransform(clip = false)
            },
        ) { targetStep ->
            Text(
                stringResource(targetStep.textRes),
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.body1
            )
        }

        Spacer(Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The text button calls onNext, which OnBoardingScreen wires to the same finish
            // callback as onSkip.
            TextButton(
                onClick = onNext,
                modifier = Modifier.height(48.dp).weight(1f),
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = MaterialTheme.colors.extraColors<AppExtraColors>().textSecondary,
                ),
            ) {
                Text(
                    "Пропустить",
                    style = MaterialTheme.typography.button
                )
            }

            Button(
                // Finishes on the last step, otherwise moves on to the next one.
                onClick = { if (isLastStep) onSkip() else onBack() },
                shape = RoundedCornerShape(8.dp),
                modifier = Modifier.height(48.dp).weight(1f),
                elevation = null,
                colors = AppButtonDefaults.colors(),
            ) {
                Text(
                    if (isLastStep) "Закончить" else "Далее",
                    style = MaterialTheme.typography.button
                )
            }
        }
    }
}

@Composable
fun OnBoardingScreen(
    modifier: Modifier = Modifier,
    onFinish: () -> Unit,
    viewModel: OnBoardingV3ViewModel = hiltViewModel(),
) {
    // Asks the player to start inside ShareKeyEffect keyed on Unit, a key that never changes; the
    // view model also sets playWhenReady.
    ShareKeyEffect(Unit) {
        viewModel.player.play()
    }

    // Collecting the flow as state recomposes the screen whenever mutableSteps is given a new
    // list.
    val steps by viewModel.steps.collectAsState()

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
    ) {
        VideoPlayer(
            viewModel.player,
            modifier = Modifier.fillMaxWidth()
        )

        Surface(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            shape = RoundedCornerShape(
                topStart = 16.dp, topEnd = 16.dp
            ),
            color = MaterialTheme.colors.extraColors<AppExtraColors>().backgroundSecondary,
            elevation = 8.dp,
        ) {
            // steps.first() needs a non-empty list, and the list never becomes empty here because
            // the main button calls onBack only while more than one step remains. With three
            // steps, two presses leave one, isLastStep turns true, and the third press calls
            // onSkip, finishing the activity. onBack also seeks the player to its next item, so
            // the playing video keeps matching steps.first(). This works because the view model
            // queued one video per entry in that same order.
            OnBoardingStepContent(
                step = steps.first(),
                isLastStep = steps.size == 1,
                onBack = {
                    viewModel.mutableSteps.value = steps.drop(1)
                    viewModel.player.seekToNextMediaItem()
                },
                onSkip = onFinish,
                onNext = onFinish,
            )
        }
    }
}

@Composable
fun VideoPlayer(
    player: Player,
    modifier: Modifier = Modifier,
) {
    // Holds the latest lifecycle event. It starts at ON_CREATE, which update ignores, so nothing
    // is forwarded until the host pauses or resumes.
    var lifecycle by remember {
        mutableStateOf(Lifecycle.Event.ON_CREATE)
    }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the owner, so a new owner gets a fresh observer and the old observer is removed on
    // dispose.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            lifecycle = event
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // factory runs once to attach the shared player. update re-runs when the lifecycle state it
    // reads changes, calling PlayerView.onPause or onResume. The player is released by the view
    // model, not here.
    AndroidView(
        factory = { context ->
            PlayerView(context).also { it.player = player }
        },
        modifier = modifier,
        update = { playerView ->
            when (lifecycle) {
                Lifecycle.Event.ON_PAUSE -> playerView.onPause()
                Lifecycle.Event.ON_RESUME -> playerView.onResume()
                else -> Unit
            }
        }
    )
}
