/*
 * Replays StarRating with the captured modifier, two small values, the onDismiss callback and
 * flags, forwarding the Composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.rate_us.RateUsDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RateUsDialogComposable implements Function2 {
    public final Modifier modifier;
    public final int flags1;
    public final byte variant;
    public final Function1 onDismiss;
    public final short changed;
    public final byte flags;

    public RateUsDialogComposable(Modifier modifier, int flags1, int variant, Function1 onDismiss, int changed, int flags) {
        this.modifier = modifier;
        this.flags1 = flags1;
        // variant and flags are narrowed to byte here, so only the low eight bits of each int
        // argument reach StarRating; for example 300 becomes 44.
        this.variant = (byte) variant;
        this.onDismiss = onDismiss;
        this.changed = (short) changed;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        ((Integer) integer).getClass();
        // Reads the short copy of the changed flags, sets bit 1 on it and passes it through
        // updateChangedFlags before the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RateUsDialogKt.StarRating(modifier, flags1, variant, onDismiss, (Composer) composer, changed, flags);
        return Unit.INSTANCE;
    }
}
