/*
 * Replays one of three composable calls, the full filter content, a review card or a review detail
 * dialog, with arguments captured at construction. The generic fields firstArg to sixthArg hold
 * different types per kind and invoke() casts them back, so the constructor used and the kind
 * passed must agree with what the chosen call expects. For every kind the changed flags get bit 0
 * set and go through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.ui.review.detail.ReviewDetailDialogKt;
import io.zalritec.stashapp.ui.review.list.components.ReviewCardKt;
import io.zalritec.stashapp.ui.search.filter.screens.FullFilterScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

public final class MultiScreenLambda implements Function2 {
    // 0 shows the filter screen, 1 the review card, otherwise the review detail dialog
    public final byte kind;
    /**
     * firstArg is a List for kind 0 and a ReviewData for the other kinds.
     */
    public final Object firstArg;
    public final Function0 onAction;
    public final Object secondArg;
    public final Function thirdArg;
    public final Function fourthArg;
    public final Function fifthArg;
    public final Object sixthArg;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * This constructor always sets kind 0; the text field value lands in sixthArg and the last
     * Function1 in fifthArg, and invoke() passes them to FullFilterContent in that same order,
     * sixthArg before fifthArg.
     */
    public MultiScreenLambda(List firstArg, List secondArg, Function1 thirdArg, Function1 fourthArg, TextFieldValue sixthArg,
            Function1 fifthArg, Function0 onAction, Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.fifthArg = fifthArg;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The kind comes from the caller: 1 expects secondArg to be a PersistentList and thirdArg a
     * Function1, any other value expects both to be Function0; passing 0 here makes invoke() cast
     * the ReviewData to List and throw ClassCastException.
     */
    public MultiScreenLambda(ReviewData firstArg, Function0 onAction, Object secondArg, Function thirdArg, Function0 fourthArg,
            Function0 fifthArg, Function0 sixthArg, Modifier modifier, int changedFlags, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.onAction = onAction;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj1).getClass();
                // Stored flags 4 become 5 before updateChangedFlags; the same step repeats in the
                // other branches.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Modifier modifier = this.modifier;
                FullFilterScreenKt.FullFilterContent((List) this.firstArg, (List) this.secondArg, (Function1) this.thirdArg, (Function1) this.fourthArg, (TextFieldValue) this.sixthArg, (Function1) this.fifthArg, this.onAction, modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj1).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Modifier modifier2 = this.modifier;
                ReviewCardKt.ReviewCard((ReviewData) this.firstArg, this.onAction, (PersistentList) this.secondArg, (Function1) this.thirdArg, (Function0) this.fourthArg, (Function0) this.fifthArg, (Function0) this.sixthArg, modifier2, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj1).getClass();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Modifier modifier3 = this.modifier;
                // Here secondArg and thirdArg are taken as plain callbacks, unlike in the review
                // card branch.
                ReviewDetailDialogKt.ReviewDetailDialog((ReviewData) this.firstArg, this.onAction, (Function0) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (Function0) this.fifthArg, (Function0) this.sixthArg, modifier3, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
