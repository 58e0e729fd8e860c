/*
 * Turns value animator updates into view changes, with a kind byte fixed at construction choosing
 * the behavior. Kind 0 reads the animated Float and applies it through q to the payload shape
 * drawable, and also to the app bar's q drawable when that is a MaterialShapeDrawable. Every other
 * kind passes the update on to a ViewPropertyAnimatorUpdateListener target.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate: 0 for the app bar case, any other value for the
     * listener case.
     */
    public final byte kind;
    public final Object target;
    public final Object payload;

    public AnimatorUpdateHandler(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) obj;
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) this.payload;
                int i = AppBarLayout.t;
                // The animator must produce Float values here, or the cast throws
                // ClassCastException.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                materialShapeDrawable.q(floatValue);
                Drawable drawable = appBarLayout.q;
                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) drawable).q(floatValue);
                }
                throw null;
            // Any kind but 0 lands here; the animator is not passed on, and only a() is called on
            // the target.
            default:
                ((ViewPropertyAnimatorUpdateListener) obj).a();
                return;
        }
    }
}
