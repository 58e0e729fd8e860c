/*
 * Turns a Placeable into a pair of ints for the flow layout's overflow state. For a non-null
 * argument it asks measurePolicy for two values, g first and j second. For a null argument both
 * values are 0. It packs the two into an IntIntPair, calls getClass on overflowState and returns
 * Unit. Both variant paths run the same steps.
 */
package unnamed;

import androidx.collection.IntIntPair;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowLayoutMeasureCallback implements Function1 {
    /**
     * This is set once by the constructor. Value 0 and every other value take identical paths in
     * invoke.
     */
    public final byte variant;
    public final FlowLayoutOverflowState overflowState;
    public final FlowLineMeasurePolicy measurePolicy;

    public FlowLayoutMeasureCallback(FlowLayoutOverflowState flowLayoutOverflowState, FlowLineMeasurePolicy flowLineMeasurePolicy, byte b) {
        this.variant = b;
        this.overflowState = flowLayoutOverflowState;
        this.measurePolicy = flowLineMeasurePolicy;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        int i2;
        switch (this.variant) {
            case 0:
                Placeable placeable = (Placeable) obj;
                // A null argument yields the pair (0, 0) without calling measurePolicy.
                if (placeable != null) {
                    i = this.measurePolicy.g(placeable);
                    i2 = this.measurePolicy.j(placeable);
                } else {
                    i = 0;
                    i2 = 0;
                }
                new IntIntPair(IntIntPair.a(i, i2));
                // getClass throws NullPointerException when overflowState is null, so a missing
                // state fails here.
                this.overflowState.getClass();
                return Unit.a;
            default:
                Placeable placeable2 = (Placeable) obj;
                if (placeable2 != null) {
                    i = this.measurePolicy.g(placeable2);
                    i2 = this.measurePolicy.j(placeable2);
                } else {
                    i = 0;
                    i2 = 0;
                }
                new IntIntPair(IntIntPair.a(i, i2));
                this.overflowState.getClass();
                return Unit.a;
        }
    }
}
