/*
 * Wraps one back stack operation per type behind Function0.invoke, all on the captured
 * NavBackStack. What invoke returns depends on the type: types 0 to 2 return Unit, while the
 * default branch returns an OnboardingStep or null.
 */
package unnamed;

import androidx.navigation3.runtime.NavBackStack;

import io.zalritec.stashapp.ui.onboarding.v4.RootKey;
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingNavKey;
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.model.OnboardingStep;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

//Back stack actions for the onboarding navigation:
//types 0 and 2 apply CollectionsKt.W to the back stack, type 1 pushes the onboarding root key,
//the default one resolves the OnboardingStep of the entry from CollectionsKt.H when it is an OnboardingNavKey
public final class OnboardingBackStackAction implements Function0 {
    public final NavBackStack backStack;
    public final byte type;
    @Override
    public final Object invoke() {
        byte t = this.type;
        Unit unit = Unit.INSTANCE;
        NavBackStack backStack = this.backStack;
        switch (t) {
            case 0: {
                // Types 0 and 2 run the same call, so either byte gives the same effect.
                CollectionsKt.W(backStack);
                break;
            }
            case 1: {
                RootKey.Onboarding root = RootKey.Onboarding.INSTANCE;
                // Adds the singleton RootKey.Onboarding.INSTANCE through backStack.a, so every
                // push uses the same key object.
                backStack.a.add(root);
                break;
            }
            case 2: {
                CollectionsKt.W(backStack);
                break;
            }
            default: {
                Object entry = CollectionsKt.H(backStack);
                boolean isKey = entry instanceof OnboardingNavKey;
                Object onboardingKey = null;
                // Anything that is not an OnboardingNavKey, null included, leaves onboardingKey
                // null, so fromNavKey is skipped and null is returned.
                if (isKey) {
                    Object result = entry;

                    onboardingKey = result;
                }
                OnboardingStep step = null;
                OnboardingNavKey key = (OnboardingNavKey) onboardingKey;
                if (onboardingKey != null) {
                    OnboardingStep.Companion.getClass();
                    step = OnboardingStep.Companion.fromNavKey(key);
                }
                return step;
            }
        }
        return unit;
    }
    public OnboardingBackStackAction(NavBackStack backstack, byte type) {
        this.type = type;
        this.backStack = backstack;
    }

}
