/*
 * Recomposition entry that redraws a slider from values captured at construction, as the Function2
 * a composer calls with itself and an int. invoke forwards every stored field, in constructor
 * order, to SliderKt.g along with the composer.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderContent implements Function2 {
    public final boolean enabled;
    public final float value;
    public final List marks;
    public final SliderColors colors;
    public final float step;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;

    public SliderContent(boolean enabled, float value,
                                List marks, SliderColors colors,
                                float step, MutableInteractionSource interactionSource,
                                Modifier modifier, int flags) {
        this.enabled = enabled;
        this.value = value;
        this.marks = marks;
        this.colors = colors;
        this.step = step;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The unboxing above throws on a null or non-Integer second argument, and these bits come
        // from the constant 1 rather than from that argument, so every call passes the same value.
        int changedBits = RecomposeScopeImplKt.a(1);
        SliderKt.g(this.enabled, this.value, this.marks, this.colors, this.step, this.interactionSource,
                this.modifier, composer, changedBits);
        return Unit.INSTANCE;
    }
}
