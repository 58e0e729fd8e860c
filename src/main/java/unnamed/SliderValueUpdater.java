/*
 * Writes a transformed value into a slider's float state only when the change is large enough and
 * the current state passes validRange.f. The threshold is the difference of valueRange's g() and
 * e() divided by 1000, the stored value is mapped through transform, and the write happens only
 * when the result differs from the state by more than that threshold.
 */
package unnamed;

import androidx.compose.material.SliderKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;

public final class SliderValueUpdater implements Function0 {
    public final ClosedFloatingPointRange valueRange;
    public final Function1 transform;
    public final float value;
    public final MutableFloatState state;
    public final ClosedFloatingPointRange validRange;

    public SliderValueUpdater(ClosedFloatingPointRange valueRange, Function1 transform, float value, MutableFloatState state, ClosedFloatingPointRange validRange) {
        this.valueRange = valueRange;
        this.transform = transform;
        this.value = value;
        this.state = state;
        this.validRange = validRange;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Modifier modifier = SliderKt.a;
        ClosedRange closedRange = this.valueRange;
        // Changes smaller than a thousandth of the range are ignored
        float threshold = (((Number) closedRange.g()).floatValue() - ((Number) closedRange.e()).floatValue()) / 1000.0f;
        // The float is boxed because transform is a generic Function1; its result must be a
        // Number, or the cast throws.
        Float boxedValue = this.value;
        float newValue = ((Number) this.transform.invoke(boxedValue)).floatValue();
        MutableFloatState state = this.state;
        // The comparison is strict: with g() 10 and e() 0 the threshold is 0.01, so state 5.0 with
        // newValue 5.005 writes nothing, while 5.02 goes on to the validRange check. When g()
        // equals e(), the threshold is 0 and any nonzero difference counts.
        if (Math.abs(newValue - ((Number) state.getValue()).floatValue()) > threshold) {
            Comparable<Float> current = (Comparable) state.getValue();
            // The check uses the state's current value, not newValue, so newValue is written
            // whatever validRange.f would say of it.
            if (this.validRange.f(current)) {
                state.setValue(newValue);
            }
        }
        return Unit.INSTANCE;
    }
}
