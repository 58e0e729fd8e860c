/*
 * Renders one paged review row inside a lazy list as the four-argument item callback c. It fetches
 * the item at the given index with a on the paging items and draws nothing when that is null.
 * Otherwise it picks a card composable from the captured type: kind 0 treats type as a ProfileType
 * (Account or User), and any other kind treats it as a ReviewListType (WANT or not). Each card
 * callback is a ReviewCallbackLambda over one captured Function1 and the row's ReviewData. It is
 * built anew only when the X calls for its inputs return true or E returns Composer.Companion.a,
 * and is then stored with u. On every path that returns, each Y call is matched by an S call.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.domain.model.review.ReviewListType;
import io.zalritec.stashapp.ui.profile.model.ProfileType;
import io.zalritec.stashapp.ui.review.list.components.ReviewCardKt;
import io.zalritec.stashapp.ui.review.list.components.WantReviewCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ReviewItemContent implements Function4 {
    public final byte kind;
    /**
     * The paging items read by index inside c, shared by both kinds.
     */
    public final LazyPagingItems items;
    /**
     * A ProfileType for kind 0 and a ReviewListType for any other kind. A non-null value of the
     * other type fails with ClassCastException at the cast in c.
     */
    public final Object type;
    /**
     * Seven review callbacks, not all of which every path reads. The Account path never reads
     * onDeleteClick or onEditClick, and the WANT path reads only onCardClick.
     */
    public final Function1 onCardClick;
    public final Function1 onLikeClick;
    public final Function1 onReplyClick;
    public final Function1 onShareClick;
    public final Function1 onReportClick;
    public final Function1 onDeleteClick;
    public final Function1 onEditClick;

    public ReviewItemContent(LazyPagingItems lazyPagingItems, Object type, Function1 onCardClick, Function1 onLikeClick, Function1 onReplyClick, Function1 onShareClick, Function1 onReportClick, Function1 onDeleteClick, Function1 onEditClick, byte kind) {
        this.kind = kind;
        this.items = lazyPagingItems;
        this.type = type;
        this.onCardClick = onCardClick;
        this.onLikeClick = onLikeClick;
        this.onReplyClick = onReplyClick;
        this.onShareClick = onShareClick;
        this.onReportClick = onReportClick;
        this.onDeleteClick = onDeleteClick;
        this.onEditClick = onEditClick;
    }


    @Override
    public final Object c(Object receiver, Object indexValue, Object composerValue, Object flagsValue) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        Object type = this.type;
        LazyPagingItems lazyPagingItems = this.items;
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                int index = ((Number) indexValue).intValue();
                Composer composer = (Composer) composerValue;
                int flags = ((Number) flagsValue).intValue();
                // getClass throws NullPointerException if the item scope is null. The scope is not
                // otherwise used.
                itemScope.getClass();
                // If neither bit 16 nor bit 32 is set, one of them is added from e(index): 32 when
                // it returns true and 16 otherwise. With flags 0 and e returning false, flags
                // becomes 16.
                if ((flags & 48) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                // The second argument is false only when bits 128 and 16 are set and bit 1 is
                // clear, since 145 = 128 + 16 + 1. Flags 144 gives false, while flags 16 or 145
                // give true. When t returns false, O is called and nothing else runs.
                if (!composer.t(flags & 1, (flags & 145) != 144)) {
                    composer.O();
                    return unit;
                }
                // The row data is whatever a returns for this index, cast to ReviewData. A null
                // result takes the branch that only calls Y and S.
                final ReviewData reviewData = (ReviewData) lazyPagingItems.a(index);
                if (reviewData != null) {
                    composer.Y(1518387188);
                    // A null type passes this cast, fails both instanceof checks and reaches the
                    // throw below.
                    if (((ProfileType) type) instanceof ProfileType.Account) {
                        composer.Y(1518425442);
                        // Every callback uses the same pattern. The X results for its two inputs
                        // are combined with the non-short-circuit |, so both X calls always run. E
                        // is read, and a new ReviewCallbackLambda is created and stored only when
                        // that result is true or E returned Composer.Companion.a; otherwise the
                        // object from E is passed on. Every construction site in c passes a
                        // different byte, from 1 through 20.
                        boolean cardChanged = composer.X(onCardClick) | composer.X(reviewData);
                        Object cardAction = composer.E();
                        if (cardChanged || cardAction == Composer.Companion.a) {
                            cardAction = new ReviewCallbackLambda(onCardClick, reviewData, (byte) 5);
                            composer.u(cardAction);
                        }
                        boolean likeChanged = composer.X(onLikeClick) | composer.X(reviewData);
                        Object likeAction = composer.E();
                        if (likeChanged || likeAction == Composer.Companion.a) {
                            likeAction = new ReviewCallbackLambda(onLikeClick, reviewData, (byte) 8);
                            composer.u(likeAction);
                        }
                        boolean replyChanged = composer.X(onReplyClick) | composer.X(reviewData);
                        Object replyAction = composer.E();
                        if (replyChanged || replyAction == Composer.Companion.a) {
                            replyAction = new ReviewCallbackLambda(onReplyClick, reviewData, (byte) 9);
                            composer.u(replyAction);
                        }
                        boolean shareChanged = composer.X(onShareClick) | composer.X(reviewData);
                        Object shareAction = composer.E();
                        if (shareChanged || shareAction == Composer.Companion.a) {
                            shareAction = new ReviewCallbackLambda(onShareClick, reviewData, (byte) 10);
                            composer.u(shareAction);
                        }
                        // Here X is called for reviewData first, and the constructor receives
                        // reviewData before the callback. The User report callback below does the
                        // same, while every other site puts the callback first.
                        boolean reportChanged = composer.X(reviewData) | composer.X(onReportClick);
                        Object reportAction = composer.E();
                        if (reportChanged || reportAction == Composer.Companion.a) {
                            reportAction = new ReviewCallbackLambda(reviewData, onReportClick, (byte) 11);
                            composer.u(reportAction);
                        }
                        // The Account card gets five callbacks (card, like, reply, share, report),
                        // followed by null and 0. Delete and edit are not passed on this path.
                        ReviewCardKt.ReviewCardWithMenu(reviewData, (Function0) cardAction, (Function0) likeAction, (Function0) replyAction, (Function0) shareAction, (Function0) reportAction, null, composer, 0);
                        composer.S();
                    } else if (type instanceof ProfileType.User) {
                        composer.Y(1519224653);
                        boolean cardChanged = composer.X(onCardClick) | composer.X(reviewData);
                        Object cardAction = composer.E();
                        if (cardChanged || cardAction == Composer.Companion.a) {
                            cardAction = new ReviewCallbackLambda(onCardClick, reviewData, (byte) 12);
                            composer.u(cardAction);
                        }
                        boolean likeChanged = composer.X(onLikeClick) | composer.X(reviewData);
                        Object likeAction = composer.E();
                        if (likeChanged || likeAction == Composer.Companion.a) {
                            likeAction = new ReviewCallbackLambda(onLikeClick, reviewData, (byte) 1);
                            composer.u(likeAction);
                        }
                        boolean replyChanged = composer.X(onReplyClick) | composer.X(reviewData);
                        Object replyAction = composer.E();
                        if (replyChanged || replyAction == Composer.Companion.a) {
                            replyAction = new ReviewCallbackLambda(onReplyClick, reviewData, (byte) 2);
                            composer.u(replyAction);
                        }
                        boolean shareChanged = composer.X(onShareClick) | composer.X(reviewData);
                        Object shareAction = composer.E();
                        if (shareChanged || shareAction == Composer.Companion.a) {
                            shareAction = new ReviewCallbackLambda(onShareClick, reviewData, (byte) 3);
                            composer.u(shareAction);
                        }
                        boolean deleteChanged = composer.X(onDeleteClick) | composer.X(reviewData);
                        Object deleteAction = composer.E();
                        if (deleteChanged || deleteAction == Composer.Companion.a) {
                            deleteAction = new ReviewCallbackLambda(onDeleteClick, reviewData, (byte) 4);
                            composer.u(deleteAction);
                        }
                        boolean editChanged = composer.X(onEditClick) | composer.X(reviewData);
                        Object editAction = composer.E();
                        if (editChanged || editAction == Composer.Companion.a) {
                            editAction = new ReviewCallbackLambda(onEditClick, reviewData, (byte) 6);
                            composer.u(editAction);
                        }
                        boolean reportChanged = composer.X(reviewData) | composer.X(onReportClick);
                        Object reportAction = composer.E();
                        if (reportChanged || reportAction == Composer.Companion.a) {
                            reportAction = new ReviewCallbackLambda(reviewData, onReportClick, (byte) 7);
                            composer.u(reportAction);
                        }
                        // The User card also receives delete and edit, so seven callbacks in
                        // total, again followed by null and 0.
                        ReviewCardKt.ReviewCardWithReportMenu(reviewData, (Function0) cardAction, (Function0) likeAction, (Function0) replyAction, (Function0) shareAction, (Function0) deleteAction, (Function0) editAction, (Function0) reportAction, null, composer, 0);
                        composer.S();
                    } else {
                        // Reached when type is neither ProfileType.Account nor ProfileType.User,
                        // including null. The exception is built by
                        // ComposeHelpers.unexpectedBranch and thrown here.
                        throw ComposeHelpers.unexpectedBranch(-1890682418, composer);
                    }
                    // Matches the outer Y call made for a non-null row, after the inner branch's
                    // own Y and S pair.
                    composer.S();
                } else {
                    // A row whose data is null emits only this Y and S pair and returns Unit.a.
                    composer.Y(1520097365);
                    composer.S();
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                int index = ((Number) indexValue).intValue();
                Composer composer = (Composer) composerValue;
                int flags = ((Number) flagsValue).intValue();
                itemScope.getClass();
                if ((flags & 48) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                if (!composer.t(flags & 1, (flags & 145) != 144)) {
                    composer.O();
                    return unit;
                }
                final ReviewData reviewData = (ReviewData) lazyPagingItems.a(index);
                if (reviewData != null) {
                    composer.Y(394850203);
                    // This is an identity comparison with the WANT constant, so any other value,
                    // including null, takes the options card.
                    if (((ReviewListType) type) == ReviewListType.WANT) {
                        composer.Y(394894874);
                        boolean cardChanged = composer.X(onCardClick) | composer.X(reviewData);
                        Object cardAction = composer.E();
                        if (cardChanged || cardAction == Composer.Companion.a) {
                            cardAction = new ReviewCallbackLambda(onCardClick, reviewData, (byte) 16);
                            composer.u(cardAction);
                        }
                        // The WANT card receives only the card callback, and the other six
                        // captured callbacks are not read on this path.
                        WantReviewCardKt.WantReviewCard(reviewData, (Function0) cardAction, null, composer, 0);
                        composer.S();
                    } else {
                        composer.Y(395230201);
                        boolean likeChanged = composer.X(onLikeClick) | composer.X(reviewData);
                        Object likeAction = composer.E();
                        if (likeChanged || likeAction == Composer.Companion.a) {
                            likeAction = new ReviewCallbackLambda(onLikeClick, reviewData, (byte) 17);
                            composer.u(likeAction);
                        }
                        boolean cardChanged = composer.X(onCardClick) | composer.X(reviewData);
                        Object cardAction = composer.E();
                        if (cardChanged || cardAction == Composer.Companion.a) {
                            cardAction = new ReviewCallbackLambda(onCardClick, reviewData, (byte) 18);
                            composer.u(cardAction);
                        }
                        boolean replyChanged = composer.X(onReplyClick) | composer.X(reviewData);
                        Object replyAction = composer.E();
                        if (replyChanged || replyAction == Composer.Companion.a) {
                            replyAction = new ReviewCallbackLambda(onReplyClick, reviewData, (byte) 19);
                            composer.u(replyAction);
                        }
                        boolean shareChanged = composer.X(onShareClick) | composer.X(reviewData);
                        Object shareAction = composer.E();
                        if (shareChanged || shareAction == Composer.Companion.a) {
                            shareAction = new ReviewCallbackLambda(onShareClick, reviewData, (byte) 20);
                            composer.u(shareAction);
                        }
                        // Unlike the two report sites in kind 0, this one passes the callback
                        // before reviewData, like the other sites here.
                        boolean reportChanged = composer.X(onReportClick) | composer.X(reviewData);
                        Object reportAction = composer.E();
                        if (reportChanged || reportAction == Composer.Companion.a) {
                            reportAction = new ReviewCallbackLambda(onReportClick, reviewData, (byte) 13);
                            composer.u(reportAction);
                        }
                        boolean deleteChanged = composer.X(onDeleteClick) | composer.X(reviewData);
                        Object deleteAction = composer.E();
                        if (deleteChanged || deleteAction == Composer.Companion.a) {
                            deleteAction = new ReviewCallbackLambda(onDeleteClick, reviewData, (byte) 14);
                            composer.u(deleteAction);
                        }
                        boolean editChanged = composer.X(onEditClick) | composer.X(reviewData);
                        Object editAction = composer.E();
                        if (editChanged || editAction == Composer.Companion.a) {
                            editAction = new ReviewCallbackLambda(onEditClick, reviewData, (byte) 15);
                            composer.u(editAction);
                        }
                        // The arguments follow ReviewCardWithOptions' order: like before card,
                        // then reply, null, false, share, report, delete and edit, with trailing
                        // ints 0 and 48. The kind-1 constructor of GridContentLambda captures the
                        // same order.
                        ReviewCardKt.ReviewCardWithOptions(reviewData, (Function0) likeAction, (Function0) cardAction, (Function0) replyAction, null, false, (Function0) shareAction, (Function0) reportAction, (Function0) deleteAction, (Function0) editAction, composer, 0, 48);
                        composer.S();
                    }
                    composer.S();
                } else {
                    composer.Y(396151397);
                    composer.S();
                }
                return unit;
            }
        }
    }
}
