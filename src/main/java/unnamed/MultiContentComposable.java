/*
 * Replays one of three composable calls from stored arguments. Kind 0 calls
 * AlertBottomSheetKt.AlertBottomSheetText with four strings. Kind 1 calls ChipKt.a with a shape, a
 * border, colours and two lambdas. Kind 2 calls CommentCardKt.CommentCard with two Comments and
 * several callbacks. Each constructor fixes kind, and the loosely typed fields hold a different
 * type per kind, which invoke casts back. In every branch changedFlags gets bit 0x1 set before
 * RecomposeScopeImplKt.a, and the incoming Integer is only unboxed.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material.ChipColors;
import androidx.compose.material.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.comment.Comment;
import io.zalritec.stashapp.ui.compose.components.AlertBottomSheetKt;
import io.zalritec.stashapp.ui.review.comments.components.CommentCardKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiContentComposable implements Function2 {
    public final byte kind;
    /**
     * Both Comments in kind 2, the shape and the border in kind 1, and the first two strings in
     * kind 0.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds a Function1 in kind 2, ChipColors in kind 1 and the third string in kind 0.
     * onSecondary holds a Function0, a composable lambda or the fourth string respectively.
     */
    public final Object callback;
    public final Object onSecondary;
    public final Function0 onDismiss;
    /**
     * Declared as kotlin.Function so it can hold a Function0 in kinds 0 and 2 and a
     * ComposableLambdaImpl in kind 1.
     */
    public final Function action;
    public final Modifier modifier;
    /**
     * Sits third in the CommentCard and chip calls but last before the composer in the alert sheet
     * call.
     */
    public final boolean flag;
    public final int changedFlags;

    /**
     * Comment card constructor; it fixes kind 2, which invoke reaches through its default branch.
     */
    public MultiContentComposable(final Comment first, final Comment second, final boolean flag, final Function1 callback, final Function0 onDismiss, final Function0 action, final Function0 onSecondary, final Modifier modifier, final int n) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.action = action;
        this.onSecondary = onSecondary;
        this.modifier = modifier;
        this.changedFlags = n;
    }

    /**
     * Chip constructor; onSecondary and action are both composable lambdas and reach ChipKt.a in
     * that order, onSecondary first.
     */
    public MultiContentComposable(final Function0 onDismiss, final Modifier modifier, final boolean flag, final CornerBasedShape first, final BorderStroke second, final ChipColors callback, final ComposableLambdaImpl onSecondary, final ComposableLambdaImpl action, final int n) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.onSecondary = onSecondary;
        this.action = action;
        this.changedFlags = n;
    }

    /**
     * Alert sheet constructor; the four strings are passed on in the order first, second,
     * callback, onSecondary.
     */
    public MultiContentComposable(final String first, final String second, final String callback, final String onSecondary, final Function0 onDismiss, final Function0 action, final Modifier modifier, final boolean flag, final int n) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
        this.action = action;
        this.modifier = modifier;
        this.flag = flag;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit a = Unit.a;
        final int changedFlags = this.changedFlags;
        final Object onSecondary = this.onSecondary;
        final Function action = this.action;
        final Object callback = this.callback;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            // Kind 2 lands here, and any kind other than 0 and 1 is treated as the comment card.
            default: {
                final Comment comment = (Comment)first;
                final Comment comment2 = (Comment)second;
                final Function1 function1 = (Function1)callback;
                final Function0 function2 = (Function0)action;
                final Function0 function3 = (Function0)onSecondary;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                CommentCardKt.CommentCard(comment, comment2, this.flag, function1, this.onDismiss, function2, function3, this.modifier, composer, RecomposeScopeImplKt.a(changedFlags | 0x1));
                return a;
            }
            case 1: {
                final CornerBasedShape cornerBasedShape = (CornerBasedShape)first;
                final BorderStroke borderStroke = (BorderStroke)second;
                final ChipColors chipColors = (ChipColors)callback;
                final ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)onSecondary;
                final ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl)action;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                // onDismiss leads the chip call and is its only plain callback; for example, a
                // stored changedFlags of 4 is sent as 5.
                ChipKt.a(this.onDismiss, this.modifier, this.flag, cornerBasedShape, borderStroke, chipColors, composableLambdaImpl, composableLambdaImpl2, composer2, RecomposeScopeImplKt.a(changedFlags | 0x1));
                return a;
            }
            case 0: {
                final String s = (String)first;
                final String s2 = (String)second;
                final String s3 = (String)callback;
                final String s4 = (String)onSecondary;
                final Function0 function4 = (Function0)action;
                final Composer composer3 = (Composer)o;
                ((Integer)o2).intValue();
                final int textRes = changedFlags;
                AlertBottomSheetKt.AlertBottomSheetText(s, s2, s3, s4, this.onDismiss, function4, this.modifier, this.flag, composer3, RecomposeScopeImplKt.a(textRes | 0x1));
                return a;
            }
        }
    }
}
