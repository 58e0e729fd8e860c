/*
 * Restart lambda for one of two composable calls, chosen by which constructor built it. Kind 0
 * re-runs AndroidView_androidKt.b with three functions, a modifier and two more callbacks. Kind 1
 * re-runs ImageExtraInfoScreen with two images, two functions and a modifier. Both set bit 0 of
 * the saved changed mask and pass the defaults byte through.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.ui.game.review.components.extra_info.ImageExtraInfoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExtraInfoLambda implements Function2 {
    public final byte kind;
    /**
     * Typed Object because it holds a Function1 for kind 0 and an ExtraInfo.Image for kind 1;
     * invoke casts it according to kind.
     */
    public final Object first;
    public final Object second;
    public final Function1 firstFunction;
    public final Function1 secondFunction;
    public final Modifier modifier;
    public final int changed;
    public final byte defaults;

    /**
     * The arguments reach AndroidView_androidKt.b in this constructor's order: firstFunction,
     * modifier, secondFunction, first, second.
     */
    public ExtraInfoLambda(Function1 firstFunction, Modifier modifier, Function1 secondFunction, Function1 first, Function1 second, int changed, int defaults) {
        this.kind = 0;
        this.firstFunction = firstFunction;
        this.modifier = modifier;
        this.secondFunction = secondFunction;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    /**
     * The arguments reach ImageExtraInfoScreen in this same order.
     */
    public ExtraInfoLambda(ExtraInfo.Image first, ExtraInfo.Image second, Function1 firstFunction, Function1 secondFunction, Modifier modifier, int changed, int defaults) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.firstFunction = firstFunction;
        this.secondFunction = secondFunction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        // kind 0 restarts the AndroidView call, any other kind the image extra info screen
        switch (kind) {
            case 0: {
                Function1 firstCallback = (Function1) first;
                Function1 secondCallback = (Function1) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // For example, changed 0 becomes 1 before it goes through RecomposeScopeImplKt.a;
                // the field itself is unchanged.
                int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                AndroidView_androidKt.b(this.firstFunction, this.modifier, this.secondFunction, firstCallback, secondCallback, composer, updatedChanged, this.defaults);
                return unit;
            }
            default: {
                ExtraInfo.Image image = (ExtraInfo.Image) first;
                ExtraInfo.Image secondImage = (ExtraInfo.Image) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
                ImageExtraInfoScreenKt.ImageExtraInfoScreen(image, secondImage, this.firstFunction, this.secondFunction, this.modifier, composer, updatedChanged, this.defaults);
                return unit;
            }
        }
    }
}
