/*
 * Callback with two behaviours, chosen by which constructor built it. Mode 0 takes Coil painter
 * states and, on success, splits the packed long from the success state into two floats, divides
 * the high half by the low half, and calls onChange only when that quotient differs from
 * aspectRatio. Mode 1 builds a ContentTransform by calling the stored function twice on the same
 * scope, taking a from the first result and b from the second, with aspectRatio as the third
 * constructor argument.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;

import coil3.compose.AsyncImagePainter;

import kotlin.jvm.functions.Function1;

public final class AspectRatioListener implements Function1 {
    public final float aspectRatio;
    public final Function1 onChange;
    public final byte mode;

    /**
     * The argument order picks the mode: (float, function) gives mode 0, the painter-state path.
     */
    public AspectRatioListener(float f, Function1 function1) {
        this.mode = 0;
        this.aspectRatio = f;
        this.onChange = function1;
    }

    /**
     * (function, float) gives mode 1, the transition-building path.
     */
    public AspectRatioListener(Function1 function1, float f) {
        this.mode = 1;
        this.onChange = function1;
        this.aspectRatio = f;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        float f = this.aspectRatio;
        Function1 function1 = this.onChange;
        switch (b) {
            case 0:
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                state.getClass();
                if (state instanceof AsyncImagePainter.State.Success) {
                    long f2 = ((AsyncImagePainter.State.Success) state).a.f();
                    // Masking with 4294967295L keeps the low 32 bits, which are read as a float.
                    // Zero or negative values skip the callback, so the later division never
                    // divides by zero.
                    float intBitsToFloat = Float.intBitsToFloat((int) (f2 & 4294967295L));
                    if (intBitsToFloat > 0.0f) {
                        float intBitsToFloat2 = Float.intBitsToFloat((int) (f2 >> 32));
                        if (intBitsToFloat2 > 0.0f) {
                            // Example: a high half of 400f and a low half of 200f give 2.0. If
                            // aspectRatio is already 2.0, nothing is called; if it is 1.5,
                            // onChange receives 2.0.
                            float intBitsToFloat3 = intBitsToFloat2 / Float.intBitsToFloat((int) (f2 & 4294967295L));
                            if (intBitsToFloat3 != f) {
                                function1.invoke(Float.valueOf(intBitsToFloat3));
                            }
                        }
                    }
                }
                return kotlin.Unit.a;
            default:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                // The stored function runs twice on the same scope, so a and b come from two
                // separate results.
                return new ContentTransform(((ContentTransform) function1.invoke(animatedContentTransitionScope)).a, ((ContentTransform) function1.invoke(animatedContentTransitionScope)).b, f, null);
        }
    }
}
