/*
 * Packs many small unrelated lambdas into one Function1 type: the byte fixed at construction picks
 * the branch that invoke runs. Each branch casts the argument to the type it expects, so a
 * mismatched argument throws ClassCastException. Branches that only check or touch their argument
 * return Unit.a, and the others return the argument itself, a negated Integer, a GridItemSpan, a
 * BringIntoViewSpec or a field read from a domain model.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import coil3.compose.AsyncImagePainter;
import coil3.request.ImageRequest;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.base.AppTheme;
import io.zalritec.stashapp.domain.model.comment.Comment;
import io.zalritec.stashapp.domain.model.game.GameWithReview;
import io.zalritec.stashapp.domain.model.game.Platform;
import io.zalritec.stashapp.domain.model.review.ExtraInfo;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SelectorFunction implements Function1 {
    /**
     * Chooses the branch in invoke: values 0 to 28 have their own cases, and any other value,
     * including 29, runs the default.
     */
    public final byte variant;

    public SelectorFunction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.a;
        switch (variant) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // Negation overflows for Integer.MIN_VALUE, so -(-2147483648) stays -2147483648;
                // any other value, for example 5, becomes -5.
                return -intValue;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                return -intValue2;
            case 2:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope.getClass();
                // Both transitions get MultiActionLambda instances, variants 28 and 29, before
                // both results are passed to AnimatedContentKt.d.
                return AnimatedContentKt.d(EnterExitTransitionKt.k(new MultiActionLambda((byte) 28)), EnterExitTransitionKt.l(new MultiActionLambda((byte) 29)));
            case 3:
                AnimatedContentTransitionScope animatedContentTransitionScope2 = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope2.getClass();
                // Unlike case 2, the first argument is a SelectorFunction with variant 1, the
                // Integer negation above, and the second uses MultiActionLambda variant 28.
                return AnimatedContentKt.d(EnterExitTransitionKt.k(new SelectorFunction((byte) 1)), EnterExitTransitionKt.l(new MultiActionLambda((byte) 28)));
            case 4:
                return (AsyncImagePainter.State) obj;
            case 5:
                ImageRequest.Builder builder = (ImageRequest.Builder) obj;
                // getClass() throws NullPointerException on a null argument; otherwise the builder
                // is returned unchanged.
                builder.getClass();
                return builder;
            case 6:
                ((TextLayoutResult) obj).getClass();
                // Case 6 checks the TextLayoutResult for null before returning Unit.a, but cases
                // 10, 11 and 26 only cast, and a cast accepts null.
                return unit;
            case 7:
                Offset offset = (Offset) obj;
                throw null;
            case 8:
                BackwardsCompatNode node = (BackwardsCompatNode) obj;
                // The flag is set on the node before DrawModifierNodeKt.a receives that same node.
                node.p = true;
                DrawModifierNodeKt.a(node);
                return unit;
            case 9:
                ((BackwardsCompatNode) obj).G2();
                return unit;
            case 10:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                return unit;
            case 11:
                TextLayoutResult textLayoutResult2 = (TextLayoutResult) obj;
                return unit;
            case 12:
                Long l = (Long) obj;
                // Unboxing throws NullPointerException for a null Long; otherwise the same object
                // is returned.
                l.longValue();
                return l;
            case 13:
                ((ContentDrawScope) obj).m2();
                return unit;
            case 14:
                BottomSheetValue bottomSheetValue = (BottomSheetValue) obj;
                // Every BottomSheetValue, whichever it is, yields true.
                return Boolean.TRUE;
            case 15:
                ComputedProvidableCompositionLocal computedProvidableCompositionLocal = BringIntoViewSpec_androidKt.a;
                // The Context is read through H with AndroidCompositionLocals_androidKt.b. A
                // device reporting the leanback system feature gets BringIntoViewSpec_androidKt.b,
                // and any other device gets BringIntoViewSpec.Companion.c.
                if (((Context) ((CompositionLocalAccessorScope) obj).H(AndroidCompositionLocals_androidKt.b)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return BringIntoViewSpec_androidKt.b;
                }
                BringIntoViewSpec.a.getClass();
                return BringIntoViewSpec.Companion.c;
            case 16:
                // Cases 16 and 24 make this same call with 0.
                SemanticsPropertiesKt.h((SemanticsPropertyReceiver) obj, 0);
                return unit;
            case 17:
                LazyGridItemSpanScope lazyGridItemSpanScope = (LazyGridItemSpanScope) obj;
                lazyGridItemSpanScope.getClass();
                // The span is computed by LazyGridSpanKt.a from the scope's a(); cases 18 and 20
                // repeat this exactly.
                return new GridItemSpan(LazyGridSpanKt.a(lazyGridItemSpanScope.a()));
            case 18:
                LazyGridItemSpanScope lazyGridItemSpanScope2 = (LazyGridItemSpanScope) obj;
                lazyGridItemSpanScope2.getClass();
                return new GridItemSpan(LazyGridSpanKt.a(lazyGridItemSpanScope2.a()));
            case 19:
                GameWithReview gameWithReview = (GameWithReview) obj;
                gameWithReview.getClass();
                // Returns field a of the GameWithReview's own field a, after a null check.
                return gameWithReview.a.a;
            case 20:
                LazyGridItemSpanScope lazyGridItemSpanScope3 = (LazyGridItemSpanScope) obj;
                lazyGridItemSpanScope3.getClass();
                return new GridItemSpan(LazyGridSpanKt.a(lazyGridItemSpanScope3.a()));
            case 21:
                CustomCollection customCollection = (CustomCollection) obj;
                customCollection.getClass();
                // Returns the collection's field a after a null check.
                return customCollection.a;
            case 22:
                ((ContentDrawScope) obj).m2();
                return unit;
            case 23:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return unit;
            case 24:
                SemanticsPropertiesKt.h((SemanticsPropertyReceiver) obj, 0);
                return unit;
            case 25:
                Platform platform = (Platform) obj;
                platform.getClass();
                return platform.getName();
            case 26:
                TextLayoutResult textLayoutResult3 = (TextLayoutResult) obj;
                return unit;
            case 27:
                Pair pair = (Pair) obj;
                pair.getClass();
                // The pair's first element must be a Comment, or the cast throws; its field a is
                // returned.
                return ((Comment) pair.a).a;
            case 28:
                ((AppTheme) obj).getClass();
                return unit;
            default:
                ((ExtraInfo.BeatenTimes) obj).getClass();
                return unit;
        }
    }
}
