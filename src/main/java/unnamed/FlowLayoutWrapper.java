/*
 * Stores every argument of a FlowLayoutKt.a call so the call can be replayed later as a Function2
 * that takes a Composer. invoke ignores its second argument and derives a value from the stored
 * changed bits with bit 0 forced on. It then passes that value, the stored layout parameters, the
 * content lambda and the flags byte to FlowLayoutKt.a.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class FlowLayoutWrapper implements Function2 {
    public final Arrangement.Horizontal horizontalArrangement;
    public final BiasAlignment.Vertical verticalAlignment;
    public final int changed;
    public final ComposableLambdaImpl content;
    public final byte flags;
    public final Modifier modifier;
    public final int maxItemsInEachRow;
    public final int maxLines;
    public final Arrangement.Vertical verticalArrangement;

    public FlowLayoutWrapper(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical arrangement, BiasAlignment.Vertical vertical, int i, int i2, ComposableLambdaImpl composableLambdaImpl, int i3, int i4) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = arrangement;
        this.verticalAlignment = vertical;
        this.maxItemsInEachRow = i;
        this.maxLines = i2;
        this.content = composableLambdaImpl;
        this.changed = i3;
        // Only the low 8 bits of i4 survive the cast to byte. Values above 127 wrap negative; for
        // example, 200 becomes -56.
        this.flags = (byte) i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing with 1 sets the lowest bit before conversion, so 6 becomes 7. The field itself is
        // left as is, so every invocation starts from the same bits.
        int a = RecomposeScopeImplKt.a(this.changed | 1);
        FlowLayoutKt.a(this.modifier, this.horizontalArrangement, this.verticalArrangement, this.verticalAlignment, this.maxItemsInEachRow, this.maxLines, this.content, composer, a, this.flags);
        return kotlin.Unit.a;
    }
}
