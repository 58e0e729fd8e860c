/*
 * Produces a Lottie composition result for a raw resource when call() runs, so the work can be
 * handed to an executor as a Callable. The view's f flag decides the third argument passed to
 * LottieCompositionFactory.g.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final LottieAnimationView animationView;
    public final int rawResId;

    public LottieCompositionCallable(LottieAnimationView lottieAnimationView, int rawResId) {
        this.animationView = lottieAnimationView;
        this.rawResId = rawResId;
    }

    @Override
    public final Object call() {
        int viewConstant = LottieAnimationView.g;
        LottieAnimationView lottieAnimationView = this.animationView;
        int resId = this.rawResId;
        // When f is set, the value from LottieCompositionFactory.l(context, resId) is passed as
        // the third argument; otherwise that argument is null.
        if (lottieAnimationView.f) {
            Context context = lottieAnimationView.getContext();
            return LottieCompositionFactory.g(resId, context, LottieCompositionFactory.l(context, resId));
        }
        return LottieCompositionFactory.g(resId, lottieAnimationView.getContext(), null);
    }
}
