/*
 * A Guava Function that ignores its input and always returns the integer fixed at construction.
 */
package unnamed;

import com.google.common.base.Function;

public final class ConstantFunction implements Function {
    public final int value;

    public ConstantFunction(int value) {
        this.value = value;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        // The cast still runs, so a non-Integer input throws ClassCastException even though the
        // value is never used.
        Integer number = (Integer) input;
        return Integer.valueOf(this.value);
    }
}
