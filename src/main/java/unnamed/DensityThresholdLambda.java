/*
 * Function0 that returns density.R1(125f) boxed as a Float. All four id branches compute that same
 * value, so id does not change the result.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class DensityThresholdLambda implements Function0 {
    public final byte id;
    public final Density density;

    public DensityThresholdLambda(Density density, byte id) {
        this.id = id;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        float px;
        switch (id) {
            case 0:
                {
                    Object anchoredDefaults = AnchoredDraggableKt.a;
                    px = density.R1(125.0F);
                    break;
                }
            case 1:
                px = density.R1(125.0F);
                break;
            case 2:
                px = density.R1(125.0F);
                break;
            default:
                px = density.R1(125.0F);
                break;
        }
        // The primitive float is autoboxed because invoke returns Object.
        return px;
    }
}
