/*
 * Draws a border for a generic outline as a Function1 over a DrawScope. It reads the current
 * half-width from the border logic's holder and compares the doubled width with the limit. Past
 * the limit it fills the outline path straight away with the brush. Otherwise it obtains a
 * graphics layer from the factory, records a BorderPathDrawFunction into it, and draws that layer
 * offset by the bounds origin.
 */
package unnamed;

import androidx.compose.foundation.border.BorderLogic;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderDrawFunction implements Function1 {
    public final BorderLogic logic;
    public final float limit;
    public final Outline.Generic outline;
    public final Brush brush;
    public final LambdaDispatcher2 layerFactory;
    public final Rect bounds;
    public final long layerSize;
    public final Path path;

    public BorderDrawFunction(BorderLogic logic, float limit, Outline.Generic outline, Brush brush, LambdaDispatcher2 layerFactory, Rect bounds, long layerSize, Path path) {
        this.logic = logic;
        this.limit = limit;
        this.outline = outline;
        this.brush = brush;
        this.layerFactory = layerFactory;
        this.bounds = bounds;
        this.layerSize = layerSize;
        this.path = path;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long size = this.layerSize;
        Path path = this.path;
        DrawScope drawScope = (DrawScope) obj;
        FloatHolder holder = this.logic.b;
        float floatValue = holder.value;
        // Negative values are clamped to zero before doubling. A holder value of 3.5 gives a
        // stroke width of 7, and -2 gives 0.
        if (floatValue < 0.0f) {
            floatValue = 0.0f;
        }
        float strokeWidth = 2 * floatValue;
        float limit = this.limit;
        Outline.Generic generic = this.outline;
        Brush brush = this.brush;
        // A stroke wider than the limit covers the whole outline, so fill it directly.
        if (strokeWidth > limit) {
            DrawScope.K0(drawScope, generic.a, brush, 0.0f, null, null, 0, 60);
        } else {
            // A fresh layer is requested from the factory on every draw that stays within the
            // limit.
            GraphicsLayer graphicsLayer = (GraphicsLayer) this.layerFactory.invoke();
            GraphicsLayerImpl graphicsLayerImpl = graphicsLayer.a;
            // The layer setting is written only when it is not already 1, so a reused layer is not
            // updated for nothing.
            if (graphicsLayerImpl.h() != 1) {
                graphicsLayerImpl.M(1);
            }
            Rect rect = this.bounds;
            float dx = rect.a;
            float dy = rect.b;
            // The bounds origin (dx, dy) is applied to the draw context before recording. The
            // finally block applies the negated offset, so the context is restored even if
            // recording or drawing throws.
            drawScope.U1().a.h(dx, dy);
            try {
                // The layer is recorded at layerSize with the clamped half-width, bounds, outline,
                // brush and path, and is then drawn into this scope.
                drawScope.w1(size, graphicsLayer, new BorderPathDrawFunction(rect, generic, brush, floatValue, path));
                GraphicsLayerKt.a(drawScope, graphicsLayer);
            } finally {
                drawScope.U1().a.h(-dx, -dy);
            }
        }
        return Unit.INSTANCE;
    }
}
