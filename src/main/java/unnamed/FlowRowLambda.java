/*
 * Composable lambda that calls FlowLayoutKt.b with the modifier, arrangements, vertical alignment,
 * per-row item limit, overflow and content captured at construction. Each invocation uses the
 * Composer it is given, so the same instance can be invoked repeatedly with the same stored
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowRowLambda implements Function2 {
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    public final BiasAlignment.Vertical verticalAlignment;
    public final int maxItemsInEachRow;
    public final FlowRowOverflow overflow;
    public final ComposableLambdaImpl content;
    /**
     * Change bits that are forwarded to FlowLayoutKt.b after invoke sets their low bit.
     */
    public final int flags;

    public FlowRowLambda(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, BiasAlignment.Vertical verticalAlignment, int maxItemsInEachRow, FlowRowOverflow overflow, ComposableLambdaImpl content, int flags) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.maxItemsInEachRow = maxItemsInEachRow;
        this.overflow = overflow;
        this.content = content;
        this.flags = flags;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before the flags go through RecomposeScopeImplKt.a. For example, stored
        // flags 6 become 7, while flags that already have bit 0 set, such as 5, stay 5.
        int updatedFlags = RecomposeScopeImplKt.a(this.flags | 1);
        FlowLayoutKt.b(this.modifier, this.horizontalArrangement, this.verticalArrangement, this.verticalAlignment, this.maxItemsInEachRow, this.overflow, this.content, composer, updatedFlags);
        return Unit.a;
    }
}
