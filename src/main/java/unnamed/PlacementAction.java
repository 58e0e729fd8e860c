/*
 * Wraps one Placeable and, when invoked with a Placeable.PlacementScope, hands it to a static
 * PlacementScope helper with x and y of 0. A mode byte fixed at construction picks the helper. The
 * caller supplies the scope as the single argument, and the action holds no state beyond its two
 * final fields. Mode 7 is the only one that builds its offset itself and calls placeable.o0
 * directly, choosing between a zero x and a mirrored x from values read off the scope. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Serves as a one-argument Kotlin lambda; the argument must be a Placeable.PlacementScope, or the
 * cast in whichever branch runs throws ClassCastException.
 */
public final class PlacementAction implements Function1 {
    public final Placeable placeable;
    /**
     * Picks the branch in invoke: values 0 to 18 have cases of their own, and any other byte,
     * negative ones included, takes the default branch.
     */
    public final byte mode;

    public PlacementAction(Placeable placeable, byte b) {
        this.mode = b;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable placeable = this.placeable;
        Unit unit = Unit.INSTANCE;
        // Many cases repeat one call: modes 0, 3, 5, 6, 10, 14, 16, 17 and the default use o,
        // modes 1, 2, 4, 8, 11, 12, 15 and 18 use l, and mode 13 uses q.
        switch (this.mode) {
            case 0:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.o(placementScope, placeable, 0, 0);
                return unit;
            case 1:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.l(placementScope2, placeable, 0, 0);
                return unit;
            case 2:
                Placeable.PlacementScope placementScope3 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.l(placementScope3, placeable, 0, 0);
                return unit;
            case 3:
                Placeable.PlacementScope placementScope4 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.o(placementScope4, placeable, 0, 0);
                return unit;
            case 4:
                Placeable.PlacementScope placementScope5 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.l(placementScope5, placeable, 0, 0);
                return unit;
            case 5:
                Placeable.PlacementScope placementScope6 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.o(placementScope6, placeable, 0, 0);
                return unit;
            case 6:
                Placeable.PlacementScope placementScope7 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.o(placementScope7, placeable, 0, 0);
                return unit;
            case 7:
                Placeable.PlacementScope placementScope8 = (Placeable.PlacementScope) obj;
                // The zero-x branch covers left-to-right layouts and also the case where g() is 0,
                // where the mirrored formula would give the negative of placeable.a.
                if (placementScope8.f() == LayoutDirection.Ltr || placementScope8.g() == 0) {
                    placementScope8.h(placeable);
                    // A packed value of 0 sets x to 0; h runs on the scope before o0 in both
                    // branches, so keep that order in step if either branch changes.
                    placeable.o0(IntOffset.d(0, placeable.e), 0.0f, null);
                } else {
                    // Mirrored x position for right-to-left layouts, packed into the high 32 bits.
                    long offset = ((long) (placementScope8.g() - placeable.a)) << 32;
                    placementScope8.h(placeable);
                    // Example: g() of 300 and placeable.a of 120 give x = 180, so offset is 180
                    // shifted left 32 bits with zero low bits; a g() smaller than placeable.a
                    // gives a negative x whose sign survives the widening and the shift.
                    placeable.o0(IntOffset.d(offset, placeable.e), 0.0f, null);
                }
                return unit;
            case 8:
                Placeable.PlacementScope placementScope9 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.l(placementScope9, placeable, 0, 0);
                return unit;
            case 9:
                // Only this case calls F, passing null and 12 after the zero offsets and casting
                // obj inline.
                Placeable.PlacementScope.F((Placeable.PlacementScope) obj, this.placeable, 0, 0, null, 12);
                return unit;
            case 10:
                Placeable.PlacementScope placementScope10 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.o(placementScope10, placeable, 0, 0);
                return unit;
            case 11:
                Placeable.PlacementScope placementScope11 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.l(placementScope11, placeable, 0, 0);
                return unit;
            case 12:
                Placeable.PlacementScope placementScope12 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.l(placementScope12, placeable, 0, 0);
                return unit;
            case 13:
                Placeable.PlacementScope placementScope13 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.q(placementScope13, placeable, 0, 0);
                return unit;
            case 14:
                Placeable.PlacementScope placementScope14 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.o(placementScope14, placeable, 0, 0);
                return unit;
            case 15:
                Placeable.PlacementScope placementScope15 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.l(placementScope15, placeable, 0, 0);
                return unit;
            case 16:
                Placeable.PlacementScope placementScope16 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.o(placementScope16, placeable, 0, 0);
                return unit;
            case 17:
                Placeable.PlacementScope placementScope17 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.o(placementScope17, placeable, 0, 0);
                return unit;
            case 18:
                Placeable.PlacementScope placementScope18 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.l(placementScope18, placeable, 0, 0);
                return unit;
            // Reached by any mode above 18 or below 0, and behaves the same as mode 0.
            default:
                Placeable.PlacementScope placementScope19 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.o(placementScope19, placeable, 0, 0);
                return unit;
        }
    }
}
