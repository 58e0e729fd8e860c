/*
 * Serves three small modifier helpers chosen by a kind byte: two fill inspector metadata for
 * offset or padding with the two stored dp values, and the third turns those values into a
 * vertical IntOffset using a Density.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetPaddingModifierLambda implements Function1 {
    public final byte kind;
    public final float xOrHorizontal;
    public final float yOrVertical;

    public OffsetPaddingModifierLambda(float xOrHorizontal, float yOrVertical, byte kind) {
        this.kind = kind;
        this.xOrHorizontal = xOrHorizontal;
        this.yOrVertical = yOrVertical;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                InspectorInfo inspectorInfo = (InspectorInfo) obj;
                // Kinds 0 and 1 differ only in the name and the two property keys they write.
                inspectorInfo.a = "offset";
                inspectorInfo.c.set("x", new Dp(this.xOrHorizontal));
                inspectorInfo.c.set("y", new Dp(this.yOrVertical));
                return Unit.INSTANCE;
            case 1:
                InspectorInfo inspectorInfo2 = (InspectorInfo) obj;
                inspectorInfo2.a = "padding";
                inspectorInfo2.c.set("horizontal", new Dp(this.xOrHorizontal));
                inspectorInfo2.c.set("vertical", new Dp(this.yOrVertical));
                return Unit.INSTANCE;
            default:
                Density density = (Density) obj;
                // A null density throws NullPointerException here, before R1 is called.
                density.getClass();
                // x stays 0; y is minus half of the scaled pixel size, packed into the low 32 bits
                long packed = -(int) (density.R1(this.yOrVertical) * this.xOrHorizontal / 2.0F) & 0xffffffffL;
                // Worked case: if R1 returns 40 and xOrHorizontal is 0.5, the product halves to
                // 10, is truncated and negated to -10, and the mask leaves 0xFFFFFFF6 with a zero
                // upper half; without the mask, sign extension would fill the upper half with ones
                // and change x.
                return new IntOffset(packed);
        }
    }
}
