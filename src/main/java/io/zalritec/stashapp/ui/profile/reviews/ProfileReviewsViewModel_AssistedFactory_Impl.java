/*
 * Implements ProfileReviewsViewModel.AssistedFactory, whose create method receives the ProfileType
 * for the view model.
 */
package io.zalritec.stashapp.ui.profile.reviews;

import io.zalritec.stashapp.ui.profile.model.ProfileType;

public final class ProfileReviewsViewModel_AssistedFactory_Impl implements ProfileReviewsViewModel.AssistedFactory {
  @Override
  public final ProfileReviewsViewModel create(ProfileType profileType) {
    throw null;
  }
}
