/*
 * Adapts a stored Function0 to single-argument callbacks of several shapes chosen by kind. Kinds 0
 * to 2 run it and return Unit. Kind 3 returns its result unchanged. Kind 4 turns its Number result
 * into an IntOffset. Any other kind returns the result cast to Offset. The incoming argument is
 * only cast or null-checked and is not otherwise used.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.SwitchKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class PointerCallbackComposable implements Function1 {
    public final byte kind;
    public final Function0 callback;

    public PointerCallbackComposable(final Function0 callback, final byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final Unit a = Unit.a;
        final Function0 function0 = this.callback;
        switch (kind) {
            default: {
                final Density density = (Density)o;
                return (Offset)function0.invoke();
            }
            // For example, a rounded int of 13 packs to 13L << 32 = 55834574848; an int of -2 is
            // sign-extended and then shifted to 0xFFFFFFFE00000000, which still gives x = -2 and y
            // = 0.
            case 4: {
                final Density density = (Density)o;
                final TweenSpec switchAnimation = SwitchKt.a;
                // x offset in the high 32 bits, y stays 0
                return new IntOffset((long)MathKt.b(((Number)function0.invoke()).floatValue()) << 32);
            }
            case 3: {
                ((SQLiteConnection)o).getClass();
                return function0.invoke();
            }
            case 2: {
                final Offset offset = (Offset)o;
                function0.invoke();
                return a;
            }
            case 1: {
                final Offset offset = (Offset)o;
                function0.invoke();
                return a;
            }
            case 0: {
                final PointerInputChange change = (PointerInputChange)o;
                function0.invoke();
                return a;
            }
        }
    }
}
