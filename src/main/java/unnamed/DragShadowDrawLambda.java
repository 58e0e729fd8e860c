/*
 * Draws the drag shadow cached in a CacheDrawScopeDragShadowCallback's graphics layer into a draw
 * scope. Kind 0 draws into a content draw scope, and any other kind draws into a plain draw scope.
 * The shadow must be cached before either runs: kind 0 then fails with a NullPointerException,
 * while the other kind reports an illegal-argument error with a descriptive message.
 */
package unnamed;

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragShadowDrawLambda implements Function1 {
    public final byte kind;
    public final CacheDrawScopeDragShadowCallback callback;

    public DragShadowDrawLambda(CacheDrawScopeDragShadowCallback callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        byte b = this.kind;
        Unit unit = Unit.a;
        CacheDrawScopeDragShadowCallback cacheDrawScopeDragShadowCallback = this.callback;
        switch (b) {
            case 0:
                ContentDrawScope contentDrawScope = (ContentDrawScope) arg;
                GraphicsLayer graphicsLayer = cacheDrawScopeDragShadowCallback.a;
                // A missing layer surfaces here as a bare NullPointerException rather than as the
                // message used by the other branch.
                Objects.requireNonNull(graphicsLayer);
                GraphicsLayerKt.a(contentDrawScope, graphicsLayer);
                return unit;
            default:
                DrawScope drawScope = (DrawScope) arg;
                GraphicsLayer graphicsLayer2 = cacheDrawScopeDragShadowCallback.a;
                if (graphicsLayer2 != null) {
                    GraphicsLayerKt.a(drawScope, graphicsLayer2);
                    return unit;
                }
                ErrorReporter.throwIllegalArgument("No cached drag shadow. Check if the drag source node was rendered first");
                // The null return matters only if the reporting call above returns normally.
                return null;
        }
    }
}
