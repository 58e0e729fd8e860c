/*
 * Callbacks driven by one State, chosen by kind. Values 0 and 1 call DrawScope.M with the current
 * Color, and 2 calls DrawScope.M0 with that color and two points at the same height read from
 * c2(). Any other value treats the receiver as a Density and returns an IntOffset built from the
 * current Dp.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchThumbDraw implements Function1 {
    public final byte kind;
    public final State state;

    public SwitchThumbDraw(State state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;
        State state = this.state;
        switch (this.kind) {
            case 0:
                DrawScope.M((DrawScope) receiver, ((Color) state.getValue()).a, 0L, 0L, 0.0f, null, null, 126);
                return unit;
            case 1:
                DrawScope.M((DrawScope) receiver, ((Color) state.getValue()).a, 0L, 0L, 0.0f, null, null, 126);
                return unit;
            case 2: {
                DrawScope drawScope = (DrawScope) receiver;
                TweenSpec tweenSpec = SwitchKt.a;
                long color = ((Color) state.getValue()).a;
                float trackWidth = drawScope.R1(34.0f);
                float strokeWidth = drawScope.R1(14.0f);
                // Each end is inset by half the stroke width: if R1 returned 34 and 14, the start
                // x is 7 and the end x is 27.
                float halfStroke = strokeWidth / 2.0f;
                // Offsets pack x in the high 32 bits and y in the low 32 bits
                float centerY = Float.intBitsToFloat((int) (drawScope.c2() & 0xffffffffL));
                long startX = Float.floatToRawIntBits(halfStroke);
                // The mask drops the sign-extended high bits of the y pattern, which would
                // otherwise overwrite x after the OR; the extension bits of x itself are shifted
                // out by the << 32.
                long start = Float.floatToRawIntBits(centerY) & 0xffffffffL | startX << 32;
                float endY = Float.intBitsToFloat((int) (drawScope.c2() & 0xffffffffL));
                DrawScope.M0(drawScope, color, start,
                        (long) Float.floatToRawIntBits(trackWidth - halfStroke) << 32
                        | Float.floatToRawIntBits(endY) & 0xffffffffL, strokeWidth, 1, null, 480);
                return unit;
            }
            default: {
                // Only the high 32 bits are set, so the IntOffset has x equal to the result of P0
                // and y equal to 0; P0 returning 10 gives x 10 and y 0.
                long packed = (long) ((Density) receiver).P0(((Dp) state.getValue()).a) << 32;
                return new IntOffset(packed);
            }
        }
    }
}
