/*
 * Produces a Modifier that draws through a SelectionDrawer. invoke reads the current selection
 * color from TextSelectionColorsKt.a, then reuses the stored drawer unless the color, the onTap
 * function or the enabled flag reports a change. It returns the modifier built by DrawModifierKt.c
 * around the drawer.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectionColorModifier implements Function3 {
    public final Function0 $onTap;
    public final boolean $enabled;

    public SelectionColorModifier(Function0 function0, boolean z) {
        this.$onTap = function0;
        this.$enabled = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        composer.Y(-196777734);
        // The color is the long field a of the TextSelectionColors found in the composition.
        long j = ((TextSelectionColors) composer.o(TextSelectionColorsKt.a)).a;
        boolean changed = composer.f(j);
        Function0 function0 = this.$onTap;
        // The checks are combined with a non-short-circuit OR, so composer.f, composer.X and
        // composer.b are each called on every pass.
        changed = changed | composer.X(function0);
        boolean z = this.$enabled;
        changed = changed | composer.b(z);
        Object drawBlock = composer.E();
        if (changed || drawBlock == Composer.Companion.a) {
            drawBlock = new SelectionDrawer(j, function0, z);
            composer.u(drawBlock);
        }
        Modifier result = DrawModifierKt.c(modifier, (Function1) drawBlock);
        // Pairs with composer.Y above, so the group is closed before the modifier is returned.
        composer.S();
        return result;
    }
}
