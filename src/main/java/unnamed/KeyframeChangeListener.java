/*
 * Responds to a keyframe animation callback by updating the object given at construction, with
 * mode choosing how that object is cast. Modes 0 to 2 cast it to TransformKeyframeAnimation and
 * any other mode casts it to BaseLayer, so a target of the wrong type throws ClassCastException
 * when a() runs.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class KeyframeChangeListener implements BaseKeyframeAnimation.AnimationListener {
    public final Object target;
    public final byte mode;

    public KeyframeChangeListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                ((TransformKeyframeAnimation) this.target).k = true;
                break;
            case 1:
                ((TransformKeyframeAnimation) this.target).k = true;
                break;
            case 2:
                ((TransformKeyframeAnimation) this.target).k = true;
                break;
            default:
                BaseLayer baseLayer = (BaseLayer) this.target;
                // The comparison is exact: r.k() of 0.999f gives false and only exactly 1.0f gives
                // true.
                boolean isVisible = baseLayer.r.k() == 1.0f;
                // invalidateSelf on o runs only when the flag flips, so repeated callbacks with an
                // unchanged result cause no extra call.
                if (isVisible != baseLayer.x) {
                    baseLayer.x = isVisible;
                    baseLayer.o.invalidateSelf();
                }
                break;
        }
    }
}
