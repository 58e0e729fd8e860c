/*
 * Draws the platforms step of the onboarding flow for an OnboardingNavKey.Platforms key. It reads
 * the platform list and the selected set from two shared MutableState holders and passes them to
 * PlatformsObScreen. It also passes a toggle callback bound to the view model's togglePlatform and
 * a next callback that SwitchedAction builds from the key, view model, back stack and onDone. The
 * bit checks and rebuild rules match the goals step; the only other difference is the byte 3 given
 * to SwitchedAction, where the goals step passes 5.
 */
package io.zalritec.stashapp.ui.onboarding.v4.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation3.runtime.NavBackStack;

import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.PlatformsObScreenKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import kotlinx.collections.immutable.PersistentList;

import unnamed.SwitchedAction;

public final class OnboardingFlowPlatformsContent implements kotlin.jvm.functions.Function3 {
    public final OnboardingFlowViewModel $viewModel;
    public final androidx.navigation3.runtime.NavBackStack $backStack;
    public final kotlin.jvm.functions.Function0 $onDone;
    public final androidx.compose.runtime.MutableState $platforms;
    public final androidx.compose.runtime.MutableState $selectedPlatforms;

    public OnboardingFlowPlatformsContent(OnboardingFlowViewModel viewModel, NavBackStack backStack, Function0 onDone,
            MutableState platforms, MutableState selectedPlatforms) {
        $viewModel = viewModel;
        $backStack = backStack;
        $onDone = onDone;
        $platforms = platforms;
        $selectedPlatforms = selectedPlatforms;
    }

    @Override
    public final Object invoke(Object keyArg, Object composerArg, Object changedArg) {
        OnboardingNavKey.Platforms key = (OnboardingNavKey.Platforms) keyArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // From changed = 0, a true composer.X(key) sets bit 4 (changed = 4) and a false one sets
        // bit 2 (changed = 2). If either bit is already set, the check is skipped.
        if ((changed & 6) == 0) {
            changed |= composer.X(key) ? 4 : 2;
        }
        boolean defaultFlag = false;
        if (composer.t(changed & 1, (changed & 0x13) != 18)) {
            PersistentList platforms = (PersistentList) $platforms.getValue();
            Set selectedPlatforms = (Set) $selectedPlatforms.getValue();
            OnboardingFlowViewModel viewModel = $viewModel;
            boolean viewModelChanged = composer.G(viewModel);
            Object toggle = composer.E();
            Object empty = Composer.Companion.a;
            // The reference is rebuilt and stored with composer.u when composer.G(viewModel) is
            // true or composer.E() returns Composer.Companion.a. Otherwise the earlier one is
            // kept.
            if (viewModelChanged || toggle == empty) {
                OnboardingFlowScreenKt$OnboardingFlowScreen$3$1$3$1$1 reference = new OnboardingFlowScreenKt$OnboardingFlowScreen$3$1$3$1$1(1,
                        viewModel, OnboardingFlowViewModel.class, "togglePlatform",
                        "togglePlatform(Lio/zalritec/stashapp/domain/model/game/Platform;)V", 0);
                composer.u(reference);
                toggle = reference;
            }
            Function1 onToggle = (Function1) (KFunction) toggle;
            boolean viewModelChangedAgain = composer.G(viewModel);
            NavBackStack backStack = $backStack;
            boolean backStackChanged = viewModelChangedAgain | composer.G(backStack);
            Function0 onDone = $onDone;
            // A change in the view model, back stack or onDone, or a masked value changed & 0xe
            // equal to 4, rebuilds the next callback.
            boolean nextChanged = backStackChanged | composer.X(onDone) | ((changed & 0xe) == 4 ? true : defaultFlag);
            Object next = composer.E();
            if (nextChanged || next == empty) {
                SwitchedAction action = new SwitchedAction(key, viewModel, backStack, onDone, (byte) 3);
                composer.u(action);
                next = action;
            }
            PlatformsObScreenKt.PlatformsObScreen(platforms, selectedPlatforms, onToggle, (Function0) next, null, composer, 0);
        } else {
            composer.O();
        }
        return Unit.a;
    }
}
