/*
 * Captures the inputs of one CollapsingToolbarLayout call and replays that call with a Composer
 * when invoked. The inputs are two heights, a modifier, an elevation, the collapsed flag, and the
 * header and content lambdas. The stored changed mask is refreshed on every replay, while flags
 * travels unchanged as the last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.CollapsingToolbarLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollapsingToolbarLambda implements Function2 {
    public final float expandedHeight;
    public final float collapsedHeight;
    public final Modifier modifier;
    public final float elevation;
    public final boolean collapsed;
    public final ComposableLambdaImpl header;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final byte flags;

    public CollapsingToolbarLambda(float expandedHeight, float collapsedHeight, Modifier modifier, float elevation, boolean collapsed,
                            ComposableLambdaImpl header, ComposableLambdaImpl content, int changed, int flags) {
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.modifier = modifier;
        this.elevation = elevation;
        this.collapsed = collapsed;
        this.header = header;
        this.content = content;
        this.changed = changed;
        // flags is narrowed to a byte, so only its low 8 bits survive. For example, 0x1FF is
        // stored as -1 and passed on as -1.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed gets bit 0 set before updateChangedFlags, so 0 becomes 1 and 6 becomes 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CollapsingToolbarLayoutKt.CollapsingToolbarLayout(this.expandedHeight, this.collapsedHeight, this.modifier, this.elevation, this.collapsed, this.header, this.content, composer, updatedChanged, (int) this.flags);
        return Unit.INSTANCE;
    }
}
