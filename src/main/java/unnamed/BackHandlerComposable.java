/*
 * Function2 that holds the arguments of one BackHandlerKt.a call (enabled flag, back callback and
 * two flag values) and makes that call with the Composer it is given, ignoring the unboxed
 * Integer.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerComposable implements Function2 {

    public final boolean enabled;
    public final byte flags;
    public final Function0 onBack;
    public final boolean defaults;

    public BackHandlerComposable(boolean z, Function0 function0, int i, int i2) {
        this.enabled = z;
        this.onBack = function0;
        this.flags = (byte) i;
        // Any nonzero i2 is stored as true and later passed on as 1; for example, 4 becomes 1.
        this.defaults = i2 != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.enabled;
        Function0 function0 = this.onBack;
        ((Integer) obj2).intValue();
        // Bit 0 is set before RecomposeScopeImplKt.a, so stored flags of 6 arrive as 7.
        int changedFlags = RecomposeScopeImplKt.a(this.flags | 1);
        BackHandlerKt.a(z, function0, (Composer) obj, changedFlags, this.defaults ? 1 : 0);
        return Unit.INSTANCE;
    }
}
