/*
 * Captures the arguments of a slider composable so the Compose runtime can call it again as a
 * two-argument function taking a Composer and an Integer. The constructor stores each argument,
 * and invoke replays them into SliderKt.f with the Composer it receives.
 */
package unnamed;

import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderContentLambda implements Function2 {
    public final byte steps;
    private final int stepCount;
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    public final SliderColors colors;
    public final int changed;
    public final short defaults;

    public SliderContentLambda(float f, Function1 function1, Modifier modifier, boolean z, ClosedFloatingPointRange closedFloatingPointRange, int i, SliderColors sliderColors, int i2, int i3) {
        this.value = f;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.valueRange = closedFloatingPointRange;
        // steps keeps only the low eight bits of i, while stepCount keeps the full int and is the
        // one passed on. For i = 300, steps would read 44.
        this.steps = (byte) i;
        this.stepCount = i;
        this.colors = sliderColors;
        this.changed = i2;
        this.defaults = (short) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed is passed with its lowest bit forced on, so 6 becomes 7, and defaults is widened
        // back from short.
        SliderKt.f(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.stepCount, this.colors, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
        return Unit.a;
    }
}
