/*
 * A Function1 that unboxes its Number argument to a float, passes it to value.r and returns Unit.
 * All three kind branches run that same step, so an Integer 3, for example, always arrives as
 * 3.0f.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatStateSetter implements Function1 {

    public final byte kind;
    public final MutableFloatState value;

    public FloatStateSetter(MutableFloatState mutableFloatState, byte kind) {
        this.kind = kind;
        this.value = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.value.r(((Number) obj).floatValue());
                return Unit.a;
            case 1:
                this.value.r(((Number) obj).floatValue());
                return Unit.a;
            default:
                this.value.r(((Number) obj).floatValue());
                return Unit.a;
        }
    }
}
