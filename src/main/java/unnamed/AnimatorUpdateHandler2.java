/*
 * Pushes each frame of a ValueAnimator into one of two drawing targets, chosen by variant. Variant
 * 0 copies the animated Float into a DefaultTimeBar and invalidates it. Any other variant either
 * invalidates a LottieDrawable or feeds the animator's value to its composition layer.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.media3.ui.DefaultTimeBar;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.List;

public final class AnimatorUpdateHandler2 implements ValueAnimator.AnimatorUpdateListener {
  public final byte variant;

  /**
   * Must be a DefaultTimeBar when variant is 0 and a LottieDrawable otherwise, or the cast in
   * onAnimationUpdate throws ClassCastException.
   */
  public final Drawable.Callback callback;

  public AnimatorUpdateHandler2(Drawable.Callback callback, byte variant) {
    this.variant = variant;
    this.callback = callback;
  }

  @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    switch(this.variant) {
      case 0: {
        DefaultTimeBar timeBar = (DefaultTimeBar)this.callback;
        int unusedConstant = DefaultTimeBar.P;
        timeBar.F = ((Float)valueAnimator.getAnimatedValue()).floatValue();
        timeBar.invalidate(timeBar.a);
        return;
      }
      default: {
        LottieDrawable lottieDrawable = (LottieDrawable)this.callback;
        List unusedList = LottieDrawable.M;
        AsyncUpdates asyncUpdates = lottieDrawable.I;
        // A null setting counts as AUTOMATIC, so only an explicit ENABLED takes the
        // invalidate-only path.
        if((asyncUpdates == null ? AsyncUpdates.AUTOMATIC : asyncUpdates) == AsyncUpdates.ENABLED) {
          lottieDrawable.invalidateSelf();
          return;
        }
        CompositionLayer compositionLayer = lottieDrawable.m;
        if(compositionLayer != null) {
          compositionLayer.o(lottieDrawable.b.c());
        }
      }
    }
  }
}
