/*
 * Fills the Compose inspector entry for a padding modifier. It gives the entry the name "padding"
 * and adds the four sides as Dp values in the order start, top, end, bottom.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingInspector implements Function1 {
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;

    public PaddingInspector(float paddingStart, float paddingTop, float paddingEnd, float paddingBottom) {
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final Object invoke(Object value) {
        InspectorInfo info = (InspectorInfo)value;
        // The name is set before the properties are added, and each side is boxed as a Dp so
        // inspector tools show the value with its unit.
        info.a = "padding";
        ValueElementSequence properties = info.c;
        properties.b("start", new Dp(paddingStart));
        properties.b("top", new Dp(paddingTop));
        properties.b("end", new Dp(paddingEnd));
        properties.b("bottom", new Dp(paddingBottom));
        return Unit.INSTANCE;
    }
}
