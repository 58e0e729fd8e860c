/*
 * Turns RulerKt.a into a two-argument function over a placement scope and a float. The byte kind
 * fixes the boolean passed to it: false for kind 0 and true for any other kind.
 */
package unnamed;

import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerKt;

import kotlin.jvm.functions.Function2;

public final class RulerPlacementLambda implements Function2 {
    public final byte kind;
    public final HorizontalRuler[] rulers;

    public RulerPlacementLambda(HorizontalRuler[] rulers, byte kind) {
        this.kind = kind;
        this.rulers = rulers;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        byte kind = this.kind;
        HorizontalRuler[] rulers = this.rulers;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        // Unboxing means a null value throws NullPointerException. The result is boxed back into a
        // Float.
        float floatValue = ((Float) value).floatValue();
        switch (kind) {
            case 0:
                return Float.valueOf(RulerKt.a(placementScope, false, rulers, floatValue));
            default:
                return Float.valueOf(RulerKt.a(placementScope, true, rulers, floatValue));
        }
    }
}
