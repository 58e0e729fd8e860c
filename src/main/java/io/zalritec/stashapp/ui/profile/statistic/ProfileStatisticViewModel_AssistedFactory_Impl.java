/*
 * Implements ProfileStatisticViewModel.AssistedFactory, whose create method receives the
 * ProfileType for the view model.
 */
package io.zalritec.stashapp.ui.profile.statistic;

import io.zalritec.stashapp.ui.profile.model.ProfileType;

public final class ProfileStatisticViewModel_AssistedFactory_Impl implements ProfileStatisticViewModel.AssistedFactory {
  @Override
  public final ProfileStatisticViewModel create(ProfileType profileType) {
    throw null;
  }
}
