/*
 * Draws a rounded border as a draw callback from geometry that its creator precomputed and stored
 * in the fields. After calling m2() on the scope, it takes one of three paths. A filled rounded
 * rectangle is drawn when filled is set. A filled rectangle clipped to the inset bounds is drawn
 * when the corner radius is smaller than the border width. Otherwise a stroked rounded rectangle
 * is drawn at offset and size, using a radius derived from the border width.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderDrawLambda implements Function1 {
    public final boolean filled;
    public final SolidColor brush;
    public final long cornerRadius;
    public final float borderWidth;
    public final float inset;
    public final long offset;
    public final long size;
    public final Stroke stroke;

    public BorderDrawLambda(boolean filled, SolidColor brush, long cornerRadius, float borderWidth, float inset, long offset, long size, Stroke stroke) {
        this.filled = filled;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.inset = inset;
        this.offset = offset;
        this.size = size;
        this.stroke = stroke;
    }

    @Override
    public final Object invoke(Object inner) {
        ContentDrawScope cacheDrawScope = (ContentDrawScope) inner;
        cacheDrawScope.m2();
        if (this.filled) {
            DrawScope.k2(cacheDrawScope, this.brush, 0L, 0L, this.cornerRadius, 0.0f, null, null, 0, 246);
        } else {
            // The radius's x value is the upper 32 bits read as a float. For example, a radius of
            // 4 with borderWidth 6 takes this clipped path.
            if (Float.intBitsToFloat((int) (this.cornerRadius >> 32)) < this.borderWidth) {
                // right and bottom come from the upper and lower halves of the packed size e(),
                // each reduced by inset.
                float right = Float.intBitsToFloat((int) (cacheDrawScope.e() >> 32)) - this.inset;
                float bottom = Float.intBitsToFloat((int) (cacheDrawScope.e() & 4294967295L)) - this.inset;
                CanvasDrawScope$drawContext$1 drawContext = cacheDrawScope.U1();
                // The size saved here is restored in the finally block, so the context is put back
                // even if drawing throws.
                long previousSize = drawContext.d();
                drawContext.a().o();
                try {
                    drawContext.a.a(this.inset, this.inset, right, bottom, 0);
                    DrawScope.k2(cacheDrawScope, this.brush, 0L, 0L, this.cornerRadius, 0.0f, null, null, 0, 246);
                } finally {
                    MessageBuilder.restoreDrawContext(drawContext, previousSize);
                }
            } else {
                // BorderKt.b derives the stroke's corner radius from borderWidth and cornerRadius;
                // offset and size place the stroke.
                long shrunkRadius = BorderKt.b(this.borderWidth, this.cornerRadius);
                DrawScope.k2(cacheDrawScope, this.brush, this.offset, this.size, shrunkRadius, 0.0f, this.stroke, null, 0, 208);
            }
        }
        return Unit.a;
    }
}
