/*
 * Animation update listener that, on each frame, computes a color with MaterialColors.e from the
 * animated float, the app bar's field p and the default color of defaultColors. It wraps that
 * color in a ColorStateList and passes it to the shape drawable's r. It also sets the color as the
 * tint of the app bar's q drawable when the bar's r color equals targetColor.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AppBarColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBar;
    public final ColorStateList defaultColors;
    public final MaterialShapeDrawable shapeDrawable;
    public final Integer targetColor;

    public AppBarColorAnimatorListener(AppBarLayout appBarLayout, ColorStateList colorStateList, MaterialShapeDrawable materialShapeDrawable, Integer num) {
        this.appBar = appBarLayout;
        this.defaultColors = colorStateList;
        this.shapeDrawable = materialShapeDrawable;
        this.targetColor = num;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AppBarLayout.t;
        // The animator must produce Float values; any other type throws ClassCastException here.
        float f = (Float) valueAnimator.getAnimatedValue();
        AppBarLayout appBarLayout = this.appBar;
        int color = MaterialColors.e(f, appBarLayout.p, this.defaultColors.getDefaultColor());
        ColorStateList e = ColorStateList.valueOf(color);
        this.shapeDrawable.r(e);
        if (appBarLayout.q != null) {
            Integer r = appBarLayout.r;
            // Compared with Integer.equals, so a null r skips the tint, and a null targetColor
            // never matches.
            if (r != null && r.equals(this.targetColor)) {
                appBarLayout.q.setTint(color);
            }
        }
        throw null;
    }
}
