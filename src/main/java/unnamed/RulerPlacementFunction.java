/*
 * Function2 over a placement scope and a number. It calls RulerKt.a with the stored VerticalRuler
 * array and returns the float result boxed. Mode 0 passes false as the boolean argument and any
 * other mode passes true; that is the only difference between them.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerKt;
import androidx.compose.ui.layout.VerticalRuler;

import kotlin.jvm.functions.Function2;

public final class RulerPlacementFunction implements Function2 {
    public final VerticalRuler[] rulers;
    public final byte mode;

    public RulerPlacementFunction(VerticalRuler[] verticalRulerArr, byte b) {
        this.mode = b;
        this.rulers = verticalRulerArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        VerticalRuler[] verticalRulerArr = this.rulers;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // The second argument may be any Number and is converted with floatValue(); for example,
        // an Integer 12 becomes 12.0f.
        float floatValue = ((Number) obj2).floatValue();
        switch (b) {
            case 0:
                return Float.valueOf(RulerKt.a(placementScope, false, verticalRulerArr, floatValue));
            default:
                return Float.valueOf(RulerKt.a(placementScope, true, verticalRulerArr, floatValue));
        }
    }
}
