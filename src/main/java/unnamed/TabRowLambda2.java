/*
 * Recomposition callback that re-runs TabRowKt.b with the values captured at construction: the
 * selected index, the modifier, the background and content colors, and the tabs, indicator and
 * divider lambdas. The call passes them in the same order the constructor takes them.
 */
package unnamed;

import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowLambda2 implements Function2 {
    public final ComposableLambdaImpl $divider;
    public final long $backgroundColor;
    public final long $contentColor;
    public final int $selectedIndex;
    /**
     * This is a full int, so every changed bit reaches the OR. The defaults field keeps only the
     * low 8 bits of its argument.
     */
    public final int $$changed;
    public final byte $$default;
    public final ComposableLambdaImpl $indicator;
    public final ComposableLambdaImpl $tabs;
    public final Modifier $modifier;

    public TabRowLambda2(int selectedIndex, Modifier modifier, long backgroundColor, long contentColor, ComposableLambdaImpl tabs, ComposableLambdaImpl indicator, ComposableLambdaImpl divider, int changed, int default_) {
        this.$selectedIndex = selectedIndex;
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$tabs = tabs;
        this.$indicator = indicator;
        this.$divider = divider;
        this.$$changed = changed;
        this.$$default = (byte) default_;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // Bit 0 is forced on before RecomposeScopeImplKt.a: changed 0 becomes 1, and changed 3
        // stays 3. The int in the second argument is cast and then dropped.
        TabRowKt.b(this.$selectedIndex, this.$modifier, this.$backgroundColor, this.$contentColor, this.$tabs, this.$indicator, this.$divider, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        return Unit.a;
    }
}
