/*
 * Function2 that stores a modifier and two long values and, when invoked with a Composer, passes
 * them to BadgeKt.a along with RecomposeScopeImplKt.a(1).
 */
package unnamed;

import androidx.compose.material.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeLambda implements Function2 {
    public final Modifier modifier;
    public final long firstLong;
    public final long secondLong;

    public BadgeLambda(Modifier modifier, long j, long j2, int i) {
        this.modifier = modifier;
        this.firstLong = j;
        this.secondLong = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags argument is always built from the constant 1, not from any captured value, and
        // the second invoke argument is read only for its cast.
        BadgeKt.a(this.modifier, this.firstLong, this.secondLong, (Composer) obj, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
