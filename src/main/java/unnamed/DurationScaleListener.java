/*
 * Passes each animator duration scale change on by writing the new scale into field g of the
 * AnimationHandler that the wrapped DurationScaleChangeListener33 holds as this$0, so later reads
 * of g see the updated scale.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.dynamicanimation.animation.AnimationHandler;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationHandler.DurationScaleChangeListener33 handler;

    public DurationScaleListener(AnimationHandler.DurationScaleChangeListener33 handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(float scale) {
        this.handler.this$0.g = scale;
    }
}
