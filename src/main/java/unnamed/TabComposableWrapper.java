/*
 * Replays a material Tab call with stored colors, content, modifier, action and two flags,
 * forwarding them to TabKt.b along with the composer Compose passes in.
 */
package unnamed;

import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabComposableWrapper implements Function2 {
    public final int changed;
    public final long firstColor;
    public final long secondColor;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final Function0 action;
    public final boolean secondFlag;
    /**
     * The constructor takes firstFlag before secondFlag, the same order in which they reach
     * TabKt.b.
     */
    public final boolean firstFlag;

    public TabComposableWrapper(int changed, long firstColor, long secondColor, ComposableLambdaImpl composableLambdaImpl, Modifier modifier, Function0 function, boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.action = function;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        Composer composer = (Composer) obj;
        ((Integer) arg).intValue();
        // TabKt.b takes the flags first and the composer between the colors and the content, so
        // its argument order differs from the fields. Swapping the two booleans would compile but
        // change the tab. The lowest bit set on changed is Compose's force bit.
        TabKt.b(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.firstColor, this.secondColor, composer, this.content, this.modifier, this.action, this.firstFlag, this.secondFlag);
        return Unit.INSTANCE;
    }
}
