/*
 * Supplies a fixed float, boxed as a Float, each time it is invoked, for places that expect a
 * Function0.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.SwitchKt;

import kotlin.jvm.functions.Function0;

public final class FloatConstantSupplier implements Function0 {
    public final byte $mode;
    public final float f$0;

    public FloatConstantSupplier(float f, byte mode) {
        this.$mode = mode; this.f$0 = f;
    }

    @Override
    public final Object invoke() {
        byte mode = this.$mode; float f = this.f$0;
        // Modes 0 and 1 and every other value return the same stored float, so the mode byte does
        // not affect the result.
        switch (mode) {
            case 0:
                return Float.valueOf(f);
            case 1:
                return Float.valueOf(f);
            default:
                return Float.valueOf(f);
        }
    }
}
