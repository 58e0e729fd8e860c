/*
 * Re-runs StatusInfoBlockKt.ReviewCard with the review, paging result, five callbacks, status set
 * and modifier it captured, whenever the Composer invokes this Function2. The changed argument
 * from the caller is ignored, and the captured flags are used instead. extraFlags is passed
 * through as the last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.base.PagingResult;
import io.zalritec.stashapp.domain.model.review.Review;
import io.zalritec.stashapp.ui.game.detail.components.StatusInfoBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentSet;

public final class ReviewStatusBlockContent implements Function2 {
    public final Modifier modifier;
    /**
     * The changed bits from the original call. Each invoke sets the lowest bit and passes them
     * through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Stored as a short, so only the low sixteen bits of the int passed in are kept.
     */
    public final short extraFlags;
    public final Review review;
    public final PagingResult pagingResult;
    public final Function0 onClickStatus;
    public final Function0 onClickRate;
    public final Function0 onClickReview;
    public final Function1 onTextChange;
    public final Function0 onDismiss;
    public final PersistentSet statuses;

    /**
     * invoke hands these back to ReviewCard in the same positional order. onClickStatus,
     * onClickRate and onClickReview share the Function0 type, so swapping two of them still
     * compiles but swaps which click does what.
     */
    public ReviewStatusBlockContent(Review review, PagingResult pagingResult, Function0 onClickStatus, Function0 onClickRate, Function0 onClickReview, Function1 onTextChange, Function0 onDismiss, PersistentSet statuses, Modifier modifier, int changedFlags, int extraFlags) {
        this.review = review;
        this.pagingResult = pagingResult;
        this.onClickStatus = onClickStatus;
        this.onClickRate = onClickRate;
        this.onClickReview = onClickReview;
        this.onTextChange = onTextChange;
        this.onDismiss = onDismiss;
        this.statuses = statuses;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = (short) extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Recomputed from the same stored flags on every invoke, so each restart passes ReviewCard
        // the same value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        StatusInfoBlockKt.ReviewCard(this.review, this.pagingResult, this.onClickStatus, this.onClickRate, this.onClickReview, this.onTextChange, this.onDismiss, this.statuses, this.modifier, composer, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
