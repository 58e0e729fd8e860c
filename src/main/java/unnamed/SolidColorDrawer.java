/*
 * Function1 run on a ContentDrawScope: each call first runs the scope's m2 and then DrawScope.L1
 * with the stored SolidColor, offset, size and DrawStyle, plus the fixed arguments 0.0f, null, 0
 * and 104. The four stored values are set once in the constructor, so every call repeats the same
 * pair of calls.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SolidColorDrawer implements Function1 {
    public final SolidColor fill;
    public final long offset;
    public final long size;
    public final DrawStyle style;

    public SolidColorDrawer(SolidColor solidColor, long offset, long size, DrawStyle drawStyle) {
        this.fill = solidColor;
        this.offset = offset;
        this.size = size;
        this.style = drawStyle;
    }

    @Override
    public final Object invoke(Object p1) {
        ContentDrawScope drawWithContent = (ContentDrawScope) p1;
        drawWithContent.m2();
        DrawScope.L1(drawWithContent, this.fill, this.offset, this.size, 0.0f, this.style, null, 0, 104);
        return Unit.a;
    }
}
