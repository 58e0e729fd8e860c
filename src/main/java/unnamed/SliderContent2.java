/*
 * Calls SliderKt.a again with the captured callback, two ranges, float state and width whenever
 * the composer invokes this function; the second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderContent2 implements Function2 {
    public final Function1 onValueChange;
    public final ClosedFloatingPointRange valueRange;
    public final MutableFloatState valueState;
    /**
     * Despite its name, this holds a second ClosedFloatingPointRange, passed as the third argument
     * of SliderKt.a.
     */
    public final ClosedFloatingPointRange steps;
    public final float width;
    public SliderContent2(Function1 function1, ClosedFloatingPointRange closedFloatingPointRange, ClosedFloatingPointRange closedFloatingPointRange2, MutableFloatState mutableFloatState, float f, int i) {
        this.onValueChange = function1;
        this.valueRange = closedFloatingPointRange;
        this.steps = closedFloatingPointRange2;
        this.valueState = mutableFloatState;
        this.width = f;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // No stored flags are used here: the changed value comes from RecomposeScopeImplKt.a
        // applied to the constant 3073 on every call.
        int changed = RecomposeScopeImplKt.a(3073);
        SliderKt.a(this.onValueChange, this.valueRange, this.steps, this.valueState, this.width, composer, changed);
        return Unit.a;
    }
}
