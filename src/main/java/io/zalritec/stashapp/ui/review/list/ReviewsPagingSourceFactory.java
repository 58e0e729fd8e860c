/*
 * Kotlin Function0 that builds paging sources for the reviews list, each bound to the held
 * GetReviewsInteractor and ReviewsViewModel.
 */
package io.zalritec.stashapp.ui.review.list;

import io.zalritec.stashapp.domain.interactors.review.GetReviewsInteractor;
import io.zalritec.stashapp.ui.base.paging.CommonPagingSource;

import kotlin.jvm.functions.Function0;

public final class ReviewsPagingSourceFactory implements Function0 {
    public final GetReviewsInteractor getReviewsInteractor;
    public final ReviewsViewModel viewModel;

    public ReviewsPagingSourceFactory(GetReviewsInteractor getReviewsInteractor, ReviewsViewModel reviewsViewModel) {
        this.getReviewsInteractor = getReviewsInteractor;
        this.viewModel = reviewsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every invoke builds a fresh CommonPagingSource, so callers get a new source each time
        // rather than a reused one.
        return new CommonPagingSource(new ReviewsViewModel$factory$1$1(this.getReviewsInteractor, this.viewModel, null));
    }
}
