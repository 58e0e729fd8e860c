/*
 * Acts as a Compose placement callback: invoke casts its argument to a PlacementScope and, for
 * each of two optional Placeables, calls PlacementScope.l with that scope, the Placeable, 0 and
 * its paired int. The first is handled before the second, and Unit.a is returned.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacePairFunction implements Function1 {
    public final Placeable firstPlaceable;
    public final int firstX;
    public final Placeable secondPlaceable;
    public final int secondX;

    public PlacePairFunction(Placeable firstPlaceable, int firstX, Placeable secondPlaceable, int secondX) {
        this.firstPlaceable = firstPlaceable;
        this.firstX = firstX;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable placeable = this.firstPlaceable;
        // A null Placeable is skipped, so either one or both may be absent without error.
        if (placeable != null) {
            Placeable.PlacementScope.l(placementScope, placeable, 0, this.firstX);
        }
        Placeable placeable2 = this.secondPlaceable;
        if (placeable2 != null) {
            Placeable.PlacementScope.l(placementScope, placeable2, 0, this.secondX);
        }
        return Unit.a;
    }
}
