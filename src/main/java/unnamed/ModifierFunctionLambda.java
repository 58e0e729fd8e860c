/*
 * Function2 that repeats a composable call with a captured modifier and Function1; which
 * constructor built the object fixes the variant and so the target. The Function1-first
 * constructor sets variant 0, which routes to AppearanceFragmentKt.GridSizeSheet, and the
 * Modifier-first constructor sets variant 1, which routes to CanvasKt.a.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.settings.appearance.AppearanceFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierFunctionLambda implements Function2 {
    // Selects which composable invoke() calls
    public final byte variant;
    public final Modifier modifier;
    public final Function1 function;
    /**
     * Keeps only the low 8 bits of the int passed to either constructor, because of the byte cast.
     */
    public final byte changed;

    public ModifierFunctionLambda(Modifier modifier, Function1 function1, int i) {
        this.variant = (byte) 1;
        this.modifier = modifier;
        this.function = function1;
        this.changed = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The stored bits get their lowest bit set and go through updateChangedFlags
                // before the call; the second invoke argument is unboxed but its value is not
                // passed on.
                AppearanceFragmentKt.GridSizeSheet(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.modifier, this.function);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                CanvasKt.a(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.modifier, this.function);
                return Unit.INSTANCE;
        }
    }

    public ModifierFunctionLambda(Function1 function1, Modifier modifier, int i) {
        this.variant = (byte) 0;
        this.function = function1;
        this.modifier = modifier;
        this.changed = (byte) i;
    }
}
