/*
 * Implements ReviewDetailViewModel.AssistedFactory; create takes a slug and a user login.
 */
package io.zalritec.stashapp.ui.review.detail;

public final class ReviewDetailViewModel_AssistedFactory_Impl implements ReviewDetailViewModel.AssistedFactory {
  @Override
  public ReviewDetailViewModel create(String slug, String userLogin) {
    throw new NullPointerException();
  }
}
