/*
 * Creates the view model for one bundle's detail screen from its bundleId, a bundle lookup
 * interactor over the store repository, and analytics.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.domain.interactors.store.GetHumbleBundleInteractor;
import io.zalritec.stashapp.ui.stores.humble.detail.HumbleDetailViewModel;

/**
 * This is the factory that will be used to construct instances of the @AssistedInject
 * constructors.
 */
class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17 implements HumbleDetailViewModel.AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17(
      DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final HumbleDetailViewModel create(String bundleId) {
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // bundleId is handed to the view model unchanged, with no null or empty check here, and the
    // lookup interactor is rebuilt on each create call.
    return new HumbleDetailViewModel(bundleId, new GetHumbleBundleInteractor(singletonCImpl.storeRepositoryProvider.get()), singletonCImpl.analyticsManagerProvider.get());
  }
}
