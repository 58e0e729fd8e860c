/*
 * Turns a review callback into a view-model coroutine. Each invoke casts its argument to
 * ReviewData, then starts either the changeLike or the blockReview coroutine through
 * BaseViewModel.launch$default, chosen by the action byte fixed at construction.
 */
package io.zalritec.stashapp.ui.profile.reviews;

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel;
import io.zalritec.stashapp.domain.model.review.ReviewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewActionHandler implements Function1 {
    // 0 toggles the like of a review, any other value blocks it
    public final byte action;
    public final ProfileReviewsViewModel viewModel;

    public ReviewActionHandler(ProfileReviewsViewModel viewModel, byte action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the caller passes anything other than ReviewData.
        ReviewData data = (ReviewData) obj;
        switch (action) {
            case 0:
                BaseViewModel.launch$default(viewModel, false, new ProfileReviewsViewModel$changeLike$1(viewModel, data, null), 5);
                return Unit.INSTANCE;
            default:
                BaseViewModel.launch$default(viewModel, false, new ProfileReviewsViewModel$blockReview$1(viewModel, data, null), 7);
                return Unit.INSTANCE;
        }
    }
}
