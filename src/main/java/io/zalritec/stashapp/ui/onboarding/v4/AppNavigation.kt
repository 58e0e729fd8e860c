/*
 * Hosts a Navigation 3 back stack that begins on the start screen. The primary action pushes
 * onboarding, which slides in horizontally. The secondary action and finishing onboarding both
 * launch the sign-in activity with false. Exiting onboarding or pressing back pops the top entry.
 */
package io.zalritec.stashapp.ui.onboarding.v4

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import io.zalritec.stashapp.ui.auth.signin.SignInActivity
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowScreen
import io.zalritec.stashapp.ui.onboarding.v4.start.StartScreen

@Composable
fun AppNavigation(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The stack is remembered and saved across recreation, so every RootKey must stay
    // serializable.
    val backStack = rememberNavBackStack(RootKey.Start)

    // Give each entry its own saveable state and ViewModel store, cleared when that entry is
    // popped.
    val decorators = listOf(
        rememberSaveableStateHolderNavEntryDecorator<NavKey>(),
        rememberViewModelStoreNavEntryDecorator<NavKey>()
    )

    // removeLastOrNull returns null rather than throwing when the stack is already empty.
    NavDisplay(
        backStack = backStack,
        modifier = modifier,
        onBack = { backStack.removeLastOrNull() },
        entryDecorators = decorators,
        entryProvider = entryProvider {
            entry<RootKey.Start> {
                StartScreen(
                    onPrimaryClick = { backStack.add(RootKey.Onboarding) },
                    onSecondaryClick = { context.startActivity(SignInActivity.createIntent(context, false)) }
                )
            }

            // Onboarding uses its own forward, back and predictive-back transitions
            entry<RootKey.Onboarding>(
                metadata = NavDisplay.transitionSpec {
                    // Going forward, the new screen enters from the right (offset equals full
                    // width) while the old one leaves left.
                    slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
                } + NavDisplay.popTransitionSpec {
                    // A pop reverses both directions.
                    slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
                } + NavDisplay.predictivePopTransitionSpec {
                    slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
                }
            ) {
                OnboardingFlowScreen(
                    onFinish = { context.startActivity(SignInActivity.createIntent(context, false)) },
                    onExit = { backStack.removeLastOrNull() }
                )
            }
        }
    )
}
