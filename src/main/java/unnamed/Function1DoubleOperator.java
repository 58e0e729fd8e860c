/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator: each input is boxed as a Double, passed to the
 * function, and the result is read back through Number.doubleValue.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class Function1DoubleOperator implements DoubleUnaryOperator {
    public final Function1 function;
    // Both variants run the same body
    public final byte variant;

    public Function1DoubleOperator(Function1 function1, byte b) {
        this.variant = b;
        this.function = function1;
    }

    @Override
    public final double applyAsDouble(double d) {
        switch (variant) {
            case 0:
                // The result only has to be a Number, so an Integer or Float result also works; a
                // null or non-Number result throws.
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
