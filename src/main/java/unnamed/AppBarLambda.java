/*
 * Function2 that stores a modifier, two long values, a float, padding and a content lambda, and on
 * each invoke passes them to AppBarKt.b together with the Composer it receives as its first
 * argument. The second argument is unboxed as an Integer but its value never reaches the call; the
 * flags come from the captured changed value.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarLambda implements Function2 {
    public final Modifier modifier;
    public final long firstLong;
    public final long secondLong;
    public final float floatValue;
    public final PaddingValuesImpl padding;
    public final ComposableLambdaImpl content;
    /**
     * Captured changed bitmask; invoke sets its lowest bit before passing it through
     * RecomposeScopeImplKt.a, so i = 4 arrives there as 5.
     */
    public final int changed;

    public AppBarLambda(Modifier modifier, long j, long j2, float f, PaddingValuesImpl paddingValuesImpl, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.modifier = modifier;
        this.firstLong = j;
        this.secondLong = j2;
        this.floatValue = f;
        this.padding = paddingValuesImpl;
        this.content = composableLambdaImpl;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        AppBarKt.b(this.modifier, this.firstLong, this.secondLong, this.floatValue, this.padding, this.content, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
