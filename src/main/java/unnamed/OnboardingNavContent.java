/*
 * Content function for two onboarding navigation entries, RootKey.Start and RootKey.Onboarding,
 * given the entry, a Composer and changed flags. Each branch builds two click actions around the
 * stored back stack and Context, keeps them across calls in composer slots, and hands them to
 * StartScreen or OnboardingFlowScreen. The constructor's argument order selects the branch.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.navigation3.runtime.NavBackStack;

import io.zalritec.stashapp.ui.onboarding.v4.RootKey;
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowScreenKt;
import io.zalritec.stashapp.ui.onboarding.v4.start.StartScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class OnboardingNavContent implements Function3 {
    public final byte kind;
    public final Context context;
    public final NavBackStack backStack;

    /**
     * Context-first order sets kind 1, the OnboardingFlowScreen branch.
     */
    public OnboardingNavContent(Context context, NavBackStack navBackStack) {
        this.kind = (byte) 1;
        this.context = context;
        this.backStack = navBackStack;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object onboardingBackStackAction;
        Object onboardingBackStackAction2;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object companion = Composer.Companion.a;
        NavBackStack navBackStack = this.backStack;
        Context context = this.context;
        switch (b) {
            case 0:
                RootKey.Start entry = (RootKey.Start) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                // getClass only forces a null check on the entry, which is otherwise unused.
                entry.getClass();
                // Bit 0 and bits 0 and 4 of the flags feed composer.t; when it returns false only
                // composer.O runs and no action is built.
                if (composer.t(changedFlags & 1, (changedFlags & 17) != 16)) {
                    boolean backStackChanged = composer.G(navBackStack);
                    Object remembered = composer.E();
                    // A new action is made and stored through u when G(navBackStack) returns true
                    // or E returns the Composer.Companion.a marker; otherwise the object E
                    // returned is reused.
                    if (backStackChanged || remembered == companion) {
                        onboardingBackStackAction2 = new OnboardingBackStackAction(navBackStack, (byte) 1);
                        composer.u(onboardingBackStackAction2);
                    } else {
                        onboardingBackStackAction2 = remembered;
                    }
                    Function0 function0 = (Function0) onboardingBackStackAction2;
                    boolean contextChanged = composer.G(context);
                    Object remembered2 = composer.E();
                    if (contextChanged || remembered2 == companion) {
                        onboardingBackStackAction = new SettingsLinkAction(context, (byte) 0);
                        composer.u(onboardingBackStackAction);
                    } else {
                        onboardingBackStackAction = remembered2;
                    }
                    // StartScreen takes the back-stack action with byte 1 first and the
                    // SettingsLinkAction with byte 0 second; the two nulls and 0 flags are passed
                    // as constants.
                    StartScreenKt.StartScreen(function0, (Function0) onboardingBackStackAction, null, null, composer, 0);
                } else {
                    composer.O();
                }
                return unit;
            default:
                RootKey.Onboarding entry2 = (RootKey.Onboarding) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                entry2.getClass();
                if (composer2.t(changedFlags2 & 1, (changedFlags2 & 17) != 16)) {
                    boolean contextChanged2 = composer2.G(context);
                    Object remembered3 = composer2.E();
                    // This branch reverses the order: the SettingsLinkAction, byte 1, is kept
                    // first and the back-stack action, byte 2, second, and they reach
                    // OnboardingFlowScreen in that order.
                    if (contextChanged2 || remembered3 == companion) {
                        remembered3 = new SettingsLinkAction(context, (byte) 1);
                        composer2.u(remembered3);
                    }
                    Function0 function02 = (Function0) remembered3;
                    boolean backStackChanged2 = composer2.G(navBackStack);
                    Object remembered4 = composer2.E();
                    if (backStackChanged2 || remembered4 == companion) {
                        remembered4 = new OnboardingBackStackAction(navBackStack, (byte) 2);
                        composer2.u(remembered4);
                    }
                    OnboardingFlowScreenKt.OnboardingFlowScreen(function02, (Function0) remembered4, null, null, composer2, 0);
                } else {
                    composer2.O();
                }
                return unit;
        }
    }

    /**
     * Back-stack-first order sets kind 0, the StartScreen branch.
     */
    public OnboardingNavContent(NavBackStack navBackStack, Context context) {
        this.kind = (byte) 0;
        this.backStack = navBackStack;
        this.context = context;
    }
}
