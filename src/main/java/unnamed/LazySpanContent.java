/*
 * Adapts a one-argument function to the Function2 shape. Kind 0 acts as a lazy grid span callback:
 * it passes the LazyGridItemSpanScope to the function and returns its GridItemSpan, ignoring the
 * Integer second argument. Any other kind calls the function with the first argument and returns
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazySpanContent implements Function2 {
    public final byte contentKind;
    public final Function1 function;

    public LazySpanContent(Function1 function, byte contentKind) {
        this.contentKind = contentKind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.contentKind;
        Function1 block = this.function;
        switch (kind) {
            case 0:
                LazyGridItemSpanScope lazyGridItemSpanScope = (LazyGridItemSpanScope) first;
                ((Integer) second).getClass();
                // The function's result must be a GridItemSpan, or this cast throws.
                return (GridItemSpan) block.invoke(lazyGridItemSpanScope);
            default:
                // The second argument is cast to Unit only as a type check; its value is not used.
                Unit unit = (Unit) second;
                block.invoke(first);
                return Unit.INSTANCE;
        }
    }
}
