/*
 * Captures the arguments of a pull-refresh indicator call and re-emits it through
 * PullRefreshIndicatorKt.b when invoked with a Composer. Every invocation uses the same refreshing
 * flag, state, modifier and the two colors fixed at construction, and always returns Unit.
 */
package unnamed;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullRefreshIndicatorContent2 implements Function2 {
    public final boolean refreshing;

    public final PullRefreshState state;

    public final Modifier modifier;

    public final long indicatorColor;

    public final long backgroundColor;

    public PullRefreshIndicatorContent2(final boolean refreshing, final PullRefreshState state, final Modifier modifier, final long indicatorColor, final long backgroundColor, final int changed) {
        this.refreshing = refreshing;
        this.state = state;
        this.modifier = modifier;
        this.indicatorColor = indicatorColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // A fixed flag value is used: 0x40 | 0x1 is 65, passed through updateChangedFlags.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(0x40 | 0x1);
        // The two colors are raw long values, forwarded unchanged in the order indicator color,
        // then background color.
        PullRefreshIndicatorKt.b(this.refreshing, this.state, this.modifier, this.indicatorColor, this.backgroundColor, composer, flags);
        return Unit.INSTANCE;
    }
}
