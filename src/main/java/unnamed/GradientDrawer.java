/*
 * Builds a three-stop gradient from one color and a width, then passes it, and afterwards the
 * plain color, to two DrawScope calls on whatever scope it is given. widthDp and color are fixed
 * at construction, so each invocation repeats the same work.
 */
package unnamed;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GradientDrawer implements Function1 {
    public final float widthDp;
    public final long color;

    public GradientDrawer(float widthDp, long color) {
        this.widthDp = widthDp;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawScope drawWithContent = (DrawScope) scopeArg;
        drawWithContent.getClass();
        float gradientSize = drawWithContent.R1(this.widthDp);
        long color = this.color;
        // Stops run from position 0 through 0.5828 to 1; the first two take colors from Color.b
        // with 0.3 and 0.8 applied to color, and the last uses color unchanged.
        Pair[] colorStops = {new Pair(Float.valueOf(0.0f), new Color(Color.b(0.3f, color))), new Pair(Float.valueOf(0.5828f), new Color(Color.b(0.8f, color))), new Pair(Float.valueOf(1.0f), new Color(color))};
        DrawScope.L1(drawWithContent, Brush.Companion.c(colorStops, gradientSize, 10), 0L, Size.a(gradientSize, drawWithContent.e()), 0.0f, null, null, 0, 122);
        // Offset with x = 0 and y = gradientSize, packed into a long
        long offset = Float.floatToRawIntBits(gradientSize) & 4294967295L;
        long size = drawWithContent.e();
        // The low 32 bits of e() are read back as a float and reduced by gradientSize; for example
        // 100 and 24 give 76.
        DrawScope.M(drawWithContent, color, offset, Size.a(Float.intBitsToFloat((int) (drawWithContent.e() & 4294967295L)) - gradientSize, size), 0.0f, null, null, 120);
        return Unit.a;
    }
}
