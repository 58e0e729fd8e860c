/*
 * Bridges a two-argument composable call to one of two review UIs, both fed the same review data,
 * seven callbacks and modifier. Kind 0 draws the review content of the comments screen, and any
 * other kind draws a review card with a report menu.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.ui.review.comments.CommentsFragmentKt;
import io.zalritec.stashapp.ui.review.list.components.ReviewCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewContentLambda implements Function2 {
    public final ReviewData data;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    public final Function0 onFifthAction;
    public final Function0 onSixthAction;
    /**
     * The seven callbacks are forwarded positionally, so their meaning is set by the order of the
     * target's parameters.
     */
    public final Function0 onSeventhAction;
    public final Modifier modifier;
    /**
     * Chooses the target: 0 means ReviewContent, and any other value means
     * ReviewCardWithReportMenu.
     */
    public final byte kind;

    public ReviewContentLambda(ReviewData data, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, Function0 onFifthAction, Function0 onSixthAction, Function0 onSeventhAction, Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.data = data;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
        this.onSeventhAction = onSeventhAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        if (kind == 0) {
            Composer composer = (Composer) p0;
            // This branch passes 100663297 to RecomposeScopeImplKt.a, while the other branch
            // passes 1, so the two targets receive different values as their final argument.
            int a = RecomposeScopeImplKt.a(100663297);
            CommentsFragmentKt.ReviewContent(this.data, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFifthAction, this.onSixthAction, this.onSeventhAction, this.modifier, composer, a);
            return Unit.a;
        } else {
            // This branch handles every kind other than 0, and it casts the first argument to the
            // composer just as the kind 0 branch does.
            Composer composer = (Composer) p0;
            int a = RecomposeScopeImplKt.a(1);
            ReviewCardKt.ReviewCardWithReportMenu(this.data, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFifthAction, this.onSixthAction, this.onSeventhAction, this.modifier, composer, a);
            return Unit.a;
        }
    }
}
