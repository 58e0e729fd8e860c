/*
 * Runs a three-step onboarding on Navigation 3: a back stack that starts at NotPlay, a NavDisplay
 * that maps each OnboardingNavKey to its step screen, and a top bar whose progress is derived from
 * the top key. Goal and platform state lives in OnboardingFlowViewModel and is collected here;
 * step screens only report toggles and continue taps. onContinueClick pushes the next key or, on
 * the last step, reports the selection and calls onFinish. Back pops a key while more than one is
 * stacked and calls onExit otherwise.
 */
package io.zalritec.stashapp.ui.onboarding.v4.flow

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.ui.NavDisplay
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.GoalsContent
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.NotPlayObScreen
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.PlatformsObScreen
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.model.OnboardingStep

/**
 * Its getter reads a CompositionLocal, so it works only during composition, and it throws if the
 * theme supplies any other type.
 */
private val extraColors: AppExtraColors
    @Composable
    get() = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

/**
 * The onboarding questions, one NavDisplay entry per step: not play, goals, platforms. The last
 * step's continue, and skip on any step, end the flow with onFinish; back on the first step leaves
 * it through onExit.
 */
@Composable
fun OnboardingFlowScreen(
    onFinish: () -> Unit,
    onExit: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OnboardingFlowViewModel = hiltViewModel(),
) {
    val backStack = rememberNavBackStack(OnboardingNavKey.NotPlay)
    // Re-evaluated whenever the back stack changes; it is null when the stack is empty or its top
    // is not an OnboardingNavKey, which leaves the top bar empty.
    val currentStep = remember(backStack) {
        derivedStateOf { (backStack.lastOrNull() as? OnboardingNavKey)?.let(OnboardingStep::fromNavKey) }
    }
    // collectAsState without an initial value is the StateFlow form, so each value starts from the
    // flow's current value.
    val platforms by viewModel.platforms.collectAsState()
    val selectedPlatforms by viewModel.selection.collectAsState()
    val selectedGoals by viewModel.selectedGoals.collectAsState()
    // Back never empties the stack: [NotPlay, Goals] becomes [NotPlay], while [NotPlay] alone
    // calls onExit.
    val onBack = {
        if (backStack.size > 1) backStack.removeLastOrNull() else onExit()
    }

    Scaffold(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.background,
        topBar = {
            val step = currentStep.value
            if (step != null) {
                // Step numbers are 1-based from the enum ordinal: on Goals (ordinal 1) the header
                // reads 2/3 and progress is 2/3, about 0.67. Skip logs ob_v4_ plus the step key
                // with skip_click and finishes at once, without calling trackContinueClick.
                OnboardingProgressHeader(
                    stepNumber = step.ordinal + 1,
                    stepCount = OnboardingStep.stepCount,
                    progress = (step.ordinal + 1).toFloat() / OnboardingStep.stepCount,
                    onBack = { onBack() },
                    onSkip = {
                        viewModel.analyticsManager.logPrefixedEvent("ob_v4_" + step.key, "skip_click")
                        onFinish()
                    },
                    modifier = Modifier.statusBarsPadding()
                )
            }
        }
    ) { paddingValues ->
        NavDisplay(
            backStack = backStack,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            onBack = { onBack() },
            entryProvider = entryProvider {
                // Each entry hands its own key to onContinueClick, which is how the shared handler
                // knows which step was continued.
                entry<OnboardingNavKey.NotPlay> { key ->
                    NotPlayObScreen(onContinue = { onContinueClick(viewModel, backStack, onFinish, key) })
                }
                // Goals are read from and toggled in the view model; this step keeps no state of
                // its own.
                entry<OnboardingNavKey.Goals> { key ->
                    GoalsContent(
                        set = selectedGoals,
                        onToggle = viewModel::toggleGoal,
                        onContinue = { onContinueClick(viewModel, backStack, onFinish, key) }
                    )
                }
                // platforms is the full list to show; selectedPlatforms is the set whose members
                // appear checked.
                entry<OnboardingNavKey.Platforms> { key ->
                    PlatformsObScreen(
                        platforms = platforms,
                        selected = selectedPlatforms,
                        onToggle = viewModel::togglePlatform,
                        onContinue = { onContinueClick(viewModel, backStack, onFinish, key) }
                    )
                }
            }
        )
    }
}

/**
 * Continue on a step opens the next one; continue on the last step stores the chosen platforms
 * and finishes the flow.
 */
fun onContinueClick(
    viewModel: OnboardingFlowViewModel,
    backStack: NavBackStack<NavKey>,
    onFinish: () -> Unit,
    key: OnboardingNavKey,
) {
    // Logged before navigating, under ob_v4_ plus the step's key, for example ob_v4_goals with
    // continue_click.
    viewModel.analyticsManager.logPrefixedEvent("ob_v4_" + OnboardingStep.fromNavKey(key).key, "continue_click")
    when (key) {
        // Pushing a key makes NavDisplay show its entry; back pops it again.
        OnboardingNavKey.NotPlay -> backStack.add(OnboardingNavKey.Goals)
        OnboardingNavKey.Goals -> backStack.add(OnboardingNavKey.Platforms)
        OnboardingNavKey.Platforms -> {
            // Reads the selection straight from the view model's flow rather than the collected
            // state, and passes a copy as an ArrayList before onFinish runs.
            viewModel.trackContinueClick(ArrayList(viewModel.selection.value))
            onFinish()
        }
    }
}

/**
 * One row: a back button, a progress bar that takes the width the others leave through weight(1f),
 * the n/m counter and a pill-shaped skip button.
 */
@Composable
fun OnboardingProgressHeader(
    stepNumber: Int,
    stepCount: Int,
    progress: Float,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        IconButton(onClick = onBack) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = null,
                tint = extraColors.primaryElement
            )
        }
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.primary,
            backgroundColor = extraColors.hintElement
        )
        Text(
            text = "$stepNumber/$stepCount",
            style = MaterialTheme.typography.body2,
            color = extraColors.secondaryElement
        )
        // RoundedCornerShape(50) rounds by 50 percent, giving a pill; the background is
        // transparent with a 1dp border in the hint color.
        OutlinedButton(
            onClick = onSkip,
            shape = RoundedCornerShape(50),
            border = BorderStroke(1.dp, extraColors.hintElement),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = extraColors.primaryElement
            )
        ) {
            Text(text = stringResource(id = R.string.onboarding_skip))
        }
    }
}
