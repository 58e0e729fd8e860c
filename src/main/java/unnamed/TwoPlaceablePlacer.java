/*
 * Placement block that passes two Placeables, each with coordinates, to the static
 * PlacementScope.o helper. The first goes at x 0 and firstY, then the second at secondX and
 * secondY.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class TwoPlaceablePlacer implements Function1 {
    public final Placeable firstPlaceable;
    public final int firstY;
    public final Placeable secondPlaceable;
    public final int secondX;
    public final int secondY;

    public TwoPlaceablePlacer(Placeable placeable, int i, Placeable placeable2, int i2, int i3) {
        this.firstPlaceable = placeable;
        this.firstY = i;
        this.secondPlaceable = placeable2;
        this.secondX = i2;
        this.secondY = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // The first item's x is fixed at 0 and only its y comes from a field. The two calls always
        // run in this order.
        Placeable.PlacementScope.o(placementScope, this.firstPlaceable, 0, this.firstY);
        Placeable.PlacementScope.o(placementScope, this.secondPlaceable, this.secondX, this.secondY);
        return kotlin.Unit.a;
    }
}
