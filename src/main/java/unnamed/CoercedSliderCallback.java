/*
 * Slider value callback: each Float it receives is combined with the fixed bound through
 * RangesKt.k, and the result is passed to whatever Function1 the shared state holds at that
 * moment. The byte id chooses the argument order, so one class serves two call sites.
 */
package unnamed;

import androidx.compose.material.SliderKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class CoercedSliderCallback implements Function1 {
    public final float bound;
    public final byte id;
    /**
     * The state is read on every invocation rather than captured once, so a callback replaced in
     * the state takes effect without rebuilding this object.
     */
    public final MutableState onValueChangeState;

    public CoercedSliderCallback(MutableState state, float f, byte id) {
        this.id = id;
        this.onValueChangeState = state;
        this.bound = f;
    }

    @Override
    public final Object invoke(Object o) {
        byte id = this.id;
        Unit unit = Unit.a;
        float bound = this.bound;
        State state = this.onValueChangeState;
        float value = (Float) o;
        switch (id) {
            case 0: {
                Modifier sliderModifier = SliderKt.a;
                ((Function1) state.getValue()).invoke(RangesKt.k(value, bound));
                return unit;
            }
            // Covers every id other than 0 and swaps the arguments, passing bound first and value
            // second.
            default: {
                Modifier sliderModifier = SliderKt.a;
                ((Function1) state.getValue()).invoke(RangesKt.k(bound, value));
                return unit;
            }
        }
    }
}
