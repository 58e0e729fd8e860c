/*
 * Callback invoked with an Animatable. It reads the animatable's current value through e(), passes
 * that value as a float to the graphics layer's g method, then invokes the c function held by the
 * lazy layout item animation and returns Unit. Either variant takes these same steps.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationAlphaUpdater implements Function1 {
    public final byte variant;
    public final LazyLayoutItemAnimation animation;
    public final GraphicsLayer graphicsLayer;

    public AnimationAlphaUpdater(GraphicsLayer graphicsLayer, LazyLayoutItemAnimation lazyLayoutItemAnimation, byte b) {
        this.variant = b;
        this.graphicsLayer = graphicsLayer;
        this.animation = lazyLayoutItemAnimation;
    }

    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.a;
        LazyLayoutItemAnimation lazyLayoutItemAnimation = this.animation;
        GraphicsLayer graphicsLayer = this.graphicsLayer;
        // The argument must be an Animatable whose value is a Number; any other type fails these
        // casts with ClassCastException.
        Animatable animatable = (Animatable) obj;
        switch (variant) {
            case 0:
                graphicsLayer.g(((Number) animatable.e()).floatValue());
                lazyLayoutItemAnimation.c.invoke();
                return unit;
            default:
                graphicsLayer.g(((Number) animatable.e()).floatValue());
                lazyLayoutItemAnimation.c.invoke();
                return unit;
        }
    }
}
