/*
 * Turns a raw slider position into a snapped value and reports it through onChange only when it
 * differs from the captured current value, returning whether it reported. The position is first
 * clamped to the range. With a positive steps count, it then moves to the nearest of steps + 2
 * evenly spaced ticks from start to end inclusive.
 */
package unnamed;

import androidx.compose.material.SliderKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class SliderStepSnapper implements Function1 {
    public final ClosedFloatingPointRange range;
    public final int steps;
    public final float value;
    public final Function1 onChange;

    public SliderStepSnapper(ClosedFloatingPointRange range, int steps, float value, Function1 onChange) {
        this.range = range;
        this.steps = steps;
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = (Float) obj;
        Modifier modifier = SliderKt.a;
        ClosedRange range = this.range;
        // Clamping comes first, so a position outside the range sits at its edge before any
        // snapping; for example, −5 in 0..10 becomes 0.
        float snapped = RangesKt.coerceIn(floatValue, ((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue());
        int steps = this.steps;
        boolean z = false;
        // Zero or negative steps skip snapping and keep the clamped value.
        if (steps > 0) {
            int tickCount = steps + 1;
            if (tickCount >= 0) {
                // Snap to the nearest of the evenly spaced ticks between start and end.
                float minDistance = Float.MAX_VALUE;
                float closest = snapped;
                int i = 0;
                while (true) {
                    // Example: range 0..10 with steps 3 gives tickCount 4 and ticks 0, 2.5, 5, 7.5
                    // and 10. A position of 6 is 1 from 5 and 1.5 from 7.5, so it snaps to 5.
                    float tickValue = MathHelpersKt.lerp(((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue(), (float) i / tickCount);
                    float distance = tickValue - snapped;
                    // Because the test is <=, on an exact tie the later, higher tick wins. For
                    // example, 3.75 is 1.25 from both 2.5 and 5, and it snaps to 5.
                    if (Math.abs(distance) <= minDistance) {
                        minDistance = Math.abs(distance);
                        closest = tickValue;
                    }
                    if (i == tickCount) {
                        snapped = closest;
                        break;
                    }
                    i++;
                }
            }
        }
        // Exact float comparison: a snapped value equal to the current one sends no callback, and
        // invoke returns false.
        if (snapped != this.value) {
            Float boxed = snapped;
            this.onChange.invoke(boxed);
            z = true;
        }
        return z;
    }
}
