/*
 * Creates a ProFeatureViewModel for a pro feature and a rewarded feature given by the caller. Each
 * call builds an AdRewardedLoaderHelper over the application context and the component's consent
 * manager, and a SaveRewardedFeatureInteractor over the account repository. Analytics comes from
 * the component.
 */
package io.zalritec.stashapp;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import io.zalritec.stashapp.domain.interactors.account.SaveRewardedFeatureInteractor;
import io.zalritec.stashapp.ui.monetization.pro_feature.model.RewardedFeature;
import io.zalritec.stashapp.ui.monetization.model.ProFeature;
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureViewModel;
import io.zalritec.stashapp.utils.ads.AdRewardedLoaderHelper;

/**
 * Assisted factory for ProFeatureViewModel. The feature and the rewarded feature come from the caller.
 */
class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$9 implements ProFeatureViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$9(DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  public final DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  @Override
  public final ProFeatureViewModel create(ProFeature feature, RewardedFeature proFeature) {
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // A new AdRewardedLoaderHelper per call gives each view model its own ad loader.
    return new ProFeatureViewModel(
    feature,
    proFeature,
    new AdRewardedLoaderHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.googleMobileAdsConsentManagerProvider.get()),
    new SaveRewardedFeatureInteractor(singletonCImpl.accountRepositoryProvider.get()),
    singletonCImpl.analyticsManagerProvider.get());
  }
}
