/*
 * Stores the float, modifier and changed flags of one composable call and, when invoked with a
 * Composer, calls either PaymentFragmentKt.Banner or TopScrollElevationKt.ElevationShadow with
 * them, as the variant byte chooses.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.TopScrollElevationKt;
import io.zalritec.stashapp.ui.monetization.payment.PaymentFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final float value;
    public final Modifier modifier;
    public final int changed;
    // Selects which composable invoke calls.
    public final byte variant;

    public ComposableInvoker(float f, Modifier modifier, int i, byte b) {
        this.variant = b;
        this.value = f;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        float f = this.value;
        byte b = this.variant;
        Modifier modifier = this.modifier;
        int i = this.changed;
        // Variant 0 selects Banner and every other value selects ElevationShadow; the second
        // invoke argument is ignored and both paths return Unit.
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                // The stored flags get their lowest bit set before RecomposeScopeImplKt.a, so a
                // changed value of 6 is passed on as 7.
                PaymentFragmentKt.Banner(f, modifier, composer, RecomposeScopeImplKt.a(i | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                TopScrollElevationKt.ElevationShadow(f, modifier, composer2, RecomposeScopeImplKt.a(i | 1));
                return unit;
        }
    }
}
