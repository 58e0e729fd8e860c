/*
 * Implements ReviewsViewModel.AssistedFactory, whose create method takes a ReviewListType and a
 * review id.
 */
package io.zalritec.stashapp.ui.review.list;

import io.zalritec.stashapp.domain.model.review.ReviewListType;

public final class ReviewsViewModel_AssistedFactory_Impl implements ReviewsViewModel.AssistedFactory {
  @Override
  public final ReviewsViewModel create(ReviewListType reviewListType, long reviewId) {
    throw null;
  }
}
