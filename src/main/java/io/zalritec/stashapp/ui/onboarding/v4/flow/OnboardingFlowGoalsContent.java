/*
 * Draws the goals step of the onboarding flow for an OnboardingNavKey.Goals key. It hands
 * GoalsObScreen three inputs: the goal set read from the shared selectedGoals state, a toggle
 * callback bound to the view model's toggleGoal method, and a next callback that SwitchedAction
 * builds from the key, view model, back stack and onDone. Each callback is built only when its
 * captured inputs report a change or composer.E() returns Composer.Companion.a. Otherwise the
 * value from composer.E() is used.
 */
package io.zalritec.stashapp.ui.onboarding.v4.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation3.runtime.NavBackStack;

import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.GoalsObScreenKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import unnamed.SwitchedAction;

public final class OnboardingFlowGoalsContent implements kotlin.jvm.functions.Function3 {
    public final OnboardingFlowViewModel $viewModel;
    public final androidx.navigation3.runtime.NavBackStack $backStack;
    public final kotlin.jvm.functions.Function0 $onDone;
    public final androidx.compose.runtime.MutableState $selectedGoals;

    public OnboardingFlowGoalsContent(OnboardingFlowViewModel viewModel, NavBackStack backStack, Function0 onDone,
            MutableState selectedGoals) {
        $viewModel = viewModel;
        $backStack = backStack;
        $onDone = onDone;
        $selectedGoals = selectedGoals;
    }

    @Override
    public final Object invoke(Object keyArg, Object composerArg, Object changedArg) {
        OnboardingNavKey.Goals key = (OnboardingNavKey.Goals) keyArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bits 2 and 4 are both clear, the key check sets one of them. From changed = 0 this
        // gives 4 when composer.X(key) is true, and 2 when it is false.
        if ((changed & 6) == 0) {
            changed |= composer.X(key) ? 4 : 2;
        }
        boolean defaultFlag = false;
        // The second argument is false only when, of bits 1, 2 and 16, just 2 and 16 are set. With
        // changed = 2 the mask gives 2, not 18, so it is true.
        if (composer.t(changed & 1, (changed & 0x13) != 18)) {
            Set selectedGoals = (Set) $selectedGoals.getValue();
            OnboardingFlowViewModel viewModel = $viewModel;
            boolean viewModelChanged = composer.G(viewModel);
            Object toggle = composer.E();
            Object empty = Composer.Companion.a;
            if (viewModelChanged || toggle == empty) {
                OnboardingFlowScreenKt$OnboardingFlowScreen$3$1$2$1$1 reference = new OnboardingFlowScreenKt$OnboardingFlowScreen$3$1$2$1$1(1,
                        viewModel, OnboardingFlowViewModel.class, "toggleGoal",
                        "toggleGoal(Lio/zalritec/stashapp/ui/onboarding/v4/flow/steps/model/Goal;)V", 0);
                composer.u(reference);
                toggle = reference;
            }
            Function1 onToggle = (Function1) (KFunction) toggle;
            boolean viewModelChangedAgain = composer.G(viewModel);
            NavBackStack backStack = $backStack;
            boolean backStackChanged = viewModelChangedAgain | composer.G(backStack);
            Function0 onDone = $onDone;
            // The last term is true when changed & 0xe equals 4, as with changed = 4 from the key
            // check, and that forces a new next callback.
            boolean nextChanged = backStackChanged | composer.X(onDone) | ((changed & 0xe) == 4 ? true : defaultFlag);
            Object next = composer.E();
            if (nextChanged || next == empty) {
                SwitchedAction action = new SwitchedAction(key, viewModel, backStack, onDone, (byte) 5);
                composer.u(action);
                next = action;
            }
            GoalsObScreenKt.GoalsObScreen(selectedGoals, onToggle, (Function0) next, null, composer, 0);
        } else {
            composer.O();
        }
        return Unit.a;
    }
}
