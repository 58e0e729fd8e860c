/*
 * Replays SliderKt.h with the captured modifier, fraction, interaction source, colors and enabled
 * flag, in the restart-lambda form that receives a Composer and an integer.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderComposable implements Function2 {
    public final Modifier modifier;
    public final float fraction;
    public final MutableInteractionSource interactionSource;
    public final SliderColors colors;
    public final boolean enabled;
    /**
     * The original call's changed flags; every restart replays them with bit 1 set.
     */
    public final int changed;

    public SliderComposable(Modifier modifier, float f, MutableInteractionSource mutableInteractionSource, SliderColors sliderColors, boolean z, int i) {
        this.modifier = modifier;
        this.fraction = f;
        this.interactionSource = mutableInteractionSource;
        this.colors = sliderColors;
        this.enabled = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer; the second is only type-checked, so a
        // non-Integer throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 1 on the stored flags before updateChangedFlags, so a stored value of 0 goes in
        // as 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        SliderKt.h(modifier, this.fraction, this.interactionSource, this.colors, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
