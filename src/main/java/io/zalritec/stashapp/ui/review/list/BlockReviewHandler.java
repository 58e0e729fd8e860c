/*
 * Kotlin Function1 that blocks a review: given a ReviewData, it starts the view model's block work
 * through BaseViewModel.launchDefault.
 */
package io.zalritec.stashapp.ui.review.list;

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel;
import io.zalritec.stashapp.domain.model.review.ReviewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlockReviewHandler implements Function1 {
    public final ReviewsViewModel viewModel;

    public BlockReviewHandler(ReviewsViewModel reviewsViewModel) {
        this.viewModel = reviewsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument other than a ReviewData fails here with ClassCastException before anything
        // is launched.
        ReviewData reviewData = (ReviewData) obj;
        BaseViewModel.launchDefault(this.viewModel, false, new ReviewsViewModel$blockReview$1(this.viewModel, reviewData, null), 7);
        return Unit.INSTANCE;
    }
}
