/*
 * Wraps a NavEntry as a Compose content lambda. Every tag runs the same body: it passes the gate
 * built from the changed flags, then either calls the entry's a method with 0 and the composer, or
 * calls composer.O().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation3.runtime.NavEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavEntryContentFunction implements Function2 {
    // Selects which lambda body runs; all of them show the entry.
    public final byte kind;
    public final NavEntry entry;

    public NavEntryContentFunction(NavEntry entry, byte kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        byte kind = this.kind;
        NavEntry navEntry = this.entry;
        switch (kind) {
            case 0:
                // The gate uses bit 0 of changed and whether changed & 3 differs from 2. For
                // changed = 2 the second argument is false, and for changed = 0 it is true.
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    navEntry.a(0, (Composer) composer);
                } else {
                    composer.O();
                }
                return unit;
            // Cases 1, 2 and the default repeat case 0 exactly, so the tag has no effect on
            // behaviour.
            case 1:
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    navEntry.a(0, (Composer) composer);
                } else {
                    composer.O();
                }
                return unit;
            case 2:
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    navEntry.a(0, (Composer) composer);
                } else {
                    composer.O();
                }
                return unit;
            default:
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    navEntry.a(0, (Composer) composer);
                } else {
                    composer.O();
                }
                return unit;
        }
    }
}
