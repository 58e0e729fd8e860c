/*
 * Places one Placeable inside a layout's placement block, with the byte variant choosing the call.
 * Variants 0 and 1 pass the placeable to PlacementScope.o at x 0 and y offset. Any other variant
 * passes it to PlacementScope.l at x 0 and y -offset.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final byte variant;
    public final Placeable placeable;
    public final int offset;

    public PlacementLambda(Placeable placeable, int i, byte b) {
        this.variant = b;
        this.placeable = placeable;
        this.offset = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        switch (this.variant) {
            case 0:
                float f = BottomNavigationKt.a;
                Placeable.PlacementScope.o(layout, this.placeable, 0, this.offset);
                break;
            case 1:
                Placeable.PlacementScope.o(layout, this.placeable, 0, this.offset);
                break;
            default:
                CubicBezierEasing cubicBezierEasing = ProgressIndicatorKt.a;
                // The offset is negated here, so an offset of 12 gives y -12.
                Placeable.PlacementScope.l(layout, this.placeable, 0, -this.offset);
                break;
        }
        return Unit.a;
    }
}
