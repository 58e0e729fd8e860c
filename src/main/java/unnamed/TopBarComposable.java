/*
 * Builds a top bar whose title comes from a string resource and whose buttons use a back-pressed
 * dispatcher, as composable lambdas chosen by a mode byte. Mode 1 draws AppBarTitle and wraps a
 * new mode 2 instance of this class as the lambda it passes in, so the same dispatcher flows from
 * the bar to the inner button. Modes 0 and 2 each draw a CircleIconButton with its own icon
 * resource. Each of those buttons keeps a remembered BackPressCallback that is rebuilt only when
 * composer.G reports true for the dispatcher or no callback is remembered yet.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.ui.compose.components.AppBarKt;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarComposable implements Function2 {
    public final byte mode;
    public final OnBackPressedDispatcher backPressedDispatcher;

    public TopBarComposable(OnBackPressedDispatcher onBackPressedDispatcher, byte b) {
        this.mode = b;
        this.backPressedDispatcher = onBackPressedDispatcher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        // The empty sentinel marks a remember slot that has never been filled; the remembered
        // value is compared to it by identity.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        OnBackPressedDispatcher onBackPressedDispatcher = this.backPressedDispatcher;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Spells out the same gate the other modes use: the condition is false only when
                // bit 1 is clear and intValue & 3 equals 2. For example, 2 and 6 give false, while
                // 1 and 3 give true.
                boolean z = true;
                if ((intValue & 1) == 0) {
                    if ((intValue & 3) == 2) {
                        z = false;
                    }
                }
                if (composer.t(intValue & 1, z)) {
                    boolean dispatcherChanged = composer.G(onBackPressedDispatcher);
                    Object onBack = composer.rememberedValue();
                    if (dispatcherChanged || onBack == empty) {
                        // Mode 0 builds its callback with BackPressCallback mode 1, while the
                        // default branch uses mode 0; the two buttons also use different icon
                        // resources.
                        onBack = new BackPressCallback(onBackPressedDispatcher, (byte) 1);
                        composer.updateRememberedValue(onBack);
                    }
                    ButtonKt.CircleIconButton(2131231014, 48, 28, 0L, composer, null, (Function0) onBack, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.t(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // ComposableLambdaKt.b wraps the nested mode 2 instance under a fixed key, so
                    // the composer can track that lambda across recompositions while it carries
                    // the same dispatcher.
                    AppBarKt.AppBarTitle(StringResources_androidKt.b(2132017580, composer2), ModifierKt.applyDrawModifier(WindowInsetsPadding_androidKt.a(Modifier.Companion.a, WindowInsetsPadding_androidKt.b)), null, 0L, null, null, 0L, 0.0f, ComposableLambdaKt.b(-263697661, new TopBarComposable(onBackPressedDispatcher, (byte) 2), composer2), null, composer2, 100663296, 764);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Returns early on skip instead of using an else branch; otherwise this branch is
                // gated the same way as mode 1.
                if (!composer3.t(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                boolean dispatcherChanged2 = composer3.G(onBackPressedDispatcher);
                Object onBack2 = composer3.rememberedValue();
                // As in mode 0, the callback is rebuilt only on a dispatcher change or an empty
                // slot, so CircleIconButton gets the same Function0 across recompositions.
                if (dispatcherChanged2 || onBack2 == empty) {
                    onBack2 = new BackPressCallback(onBackPressedDispatcher, (byte) 0);
                    composer3.updateRememberedValue(onBack2);
                }
                ButtonKt.CircleIconButton(2131231034, 48, 28, 0L, composer3, null, (Function0) onBack2, false);
                return unit;
        }
    }
}
