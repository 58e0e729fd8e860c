/*
 * Creates a ProfileCollectionsViewModel for a ProfileType, supplying collection loading,
 * collection like syncing and collections-list syncing straight from singleton component methods.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.ui.profile.collections.ProfileCollectionsViewModel;
import io.zalritec.stashapp.ui.profile.model.ProfileType;

class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$8 implements ProfileCollectionsViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$8(DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @SuppressWarnings("unchecked")
  @Override
  public final ProfileCollectionsViewModel invoke(ProfileType profileType) {
    return new ProfileCollectionsViewModel(
    (ProfileType) profileType,
    switchingProvider.singletonCImpl.getCustomCollectionsInteractor(),
    switchingProvider.singletonCImpl.customCollectionLikeInfoSyncronizer(),
    switchingProvider.singletonCImpl.customCollectionsListSyncronizer());
  }
}
