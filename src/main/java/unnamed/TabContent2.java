/*
 * Stores the arguments of a TabKt.a call: two colors, text content, modifier, click handler, and
 * the enabled and selected flags. It replays them with the given Composer whenever invoked.
 */
package unnamed;

import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabContent2 implements Function2 {
    public final long backgroundColor;
    public final Function0 onClick;
    public final long contentColor;
    public final boolean enabled;
    public final Modifier modifier;
    public final boolean selected;
    public final ComposableLambdaImpl text;

    /**
     * The parameter order differs from the field order: j goes to backgroundColor and j2 to
     * contentColor, and the booleans come last as enabled, then selected.
     */
    public TabContent2(int i, long j, long j2, ComposableLambdaImpl composableLambdaImpl, Modifier modifier2, Function0 function0, boolean z, boolean z2) {
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier2;
        this.selected = z2;
        this.text = composableLambdaImpl;
        this.backgroundColor = j;
        this.contentColor = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Composer is the fourth argument here, after the two colors. The first argument is
        // derived from the constant 24577, and the second invoke argument is ignored.
        TabKt.a(RecomposeScopeImplKt.a(24577), this.backgroundColor, this.contentColor, composer, this.text, this.modifier, this.onClick, this.enabled, this.selected);
        return kotlin.Unit.a;
    }
}
