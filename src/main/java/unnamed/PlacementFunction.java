/*
 * Places one measured placeable inside the placement scope it receives, at a fixed position
 * captured as float coordinates.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementFunction implements Function1 {
    public final Placeable placeable;
    public final float x;
    public final float y;

    public PlacementFunction(Placeable placeable, float x, float y) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        Unit unit = Unit.a;
        // Math.round rounds halves upward; for example, x = 2.5f gives 3 and y = -2.5f gives -2.
        Placeable.PlacementScope.l((Placeable.PlacementScope) argument, this.placeable, Math.round(this.x), Math.round(this.y));
        return unit;
    }
}
