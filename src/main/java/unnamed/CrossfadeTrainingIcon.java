/*
 * Composable body that hands CrossfadeKt.b a pair of the two stored flags, the label "training
 * icon" and content wrapping the stored onClick. The flags in the second argument decide whether
 * that happens or composer.O is called instead.
 */
package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CrossfadeTrainingIcon implements Function2 {
    public final boolean $left;
    public final boolean $right;
    public final Function0<Unit> $onClick;

    public CrossfadeTrainingIcon(boolean left, boolean right, Function0 onClick) {
        this.$left = left;
        this.$right = right;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Pair pairAux;
        Unit unitAux;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // With flags 2, (2 & 3) == 2 makes the second argument false and the first argument 0.
        // With flags 3, the second argument is true and the first is 1.
        if (composer.t(intValue & 1, (intValue & 3) != 2)) {
            pairAux = new Pair(Boolean.valueOf(this.$left), Boolean.valueOf(this.$right));
            unitAux = Unit.a;
        } else {
            composer.O();
            return Unit.a;
        }
        // The pair of left and right flags is built fresh on each call. The content is variant 6
        // of ClickableContentLambda around onClick, made through ComposableLambdaKt.b with the
        // composer.
        CrossfadeKt.b(pairAux, null, null, "training icon", ComposableLambdaKt.b(-1751131278, new ClickableContentLambda(this.$onClick, (byte)6), composer), composer, 27648, 6);
        return unitAux;
    }
}
