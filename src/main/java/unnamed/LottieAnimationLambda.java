/*
 * Draws a Lottie animation as a Function3 content lambda. Each time the body runs, it reads the
 * composition from a LottieCompositionResultImpl. It passes a progress provider built from the
 * captured float, which is remembered in the current composition slot. The provider is rebuilt
 * only on first composition or when that float changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCompositionResultImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LottieAnimationLambda implements Function3 {
    public final float size;
    public final LottieCompositionResultImpl composition;

    public LottieAnimationLambda(float size, LottieCompositionResultImpl composition) {
        this.size = size;
        this.composition = composition;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The changed bits and the Composer together decide whether the body runs. If it does not
        // run, the group is skipped.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            LottieComposition lottieComposition = (LottieComposition) this.composition.getValue();
            float size = this.size;
            boolean sizeChanged = composer.changed(size);
            Object progressProvider = composer.rememberedValue();
            // A new FloatConstantSupplier is built and remembered when the slot is still empty or
            // the float differs from last time. Otherwise the remembered one is reused, so
            // LottieAnimation sees the same Function0 instance across recompositions.
            if (sizeChanged || progressProvider == Composer.Companion.getEmpty()) {
                progressProvider = new FloatConstantSupplier(size, (byte) 0);
                composer.updateRememberedValue(progressProvider);
            }
            LottieAnimationKt.LottieAnimation(lottieComposition, (Function0) progressProvider, null, false, false, false, false, null, false, null, null, null, false, false, null, null, false, composer, 0, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
