/*
 * Implements ProFeatureViewModel.AssistedFactory, whose create method takes a ProFeature and a
 * RewardedFeature as its two arguments.
 */
package io.zalritec.stashapp.ui.monetization.pro_feature;

import io.zalritec.stashapp.ui.monetization.model.ProFeature;
import io.zalritec.stashapp.ui.monetization.pro_feature.model.RewardedFeature;

public final class ProFeatureViewModel_AssistedFactory_Impl implements ProFeatureViewModel.AssistedFactory {
  @Override
  public final ProFeatureViewModel create(ProFeature feature, RewardedFeature product) {
    throw null;
  }
}
