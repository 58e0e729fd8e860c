/*
 * Creates the view model for a profile's statistics screen from the caller's ProfileType, an
 * account flow, account and user statistic interactors and analytics from the singleton component,
 * building a new one on each create call.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.domain.interactors.account.GetAccountStatisticInteractor;
import io.zalritec.stashapp.domain.interactors.user.GetUserStatisticInteractor;
import io.zalritec.stashapp.ui.profile.model.ProfileType;
import io.zalritec.stashapp.ui.profile.statistic.ProfileStatisticViewModel;

/**
 * This is the factory that will be used to construct instances of the @AssistedInject
 * constructors.
 */
class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$11 implements ProfileStatisticViewModel.AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$11(
      DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ProfileStatisticViewModel create(ProfileType type) {
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // Account statistics are built over the account repository and user statistics over the user
    // repository, and the type argument is passed through unchanged as the first constructor
    // argument.
    return new ProfileStatisticViewModel(type, singletonCImpl.getAccountFlowInteractor(), new GetAccountStatisticInteractor(singletonCImpl.accountRepositoryProvider.get()), new GetUserStatisticInteractor(singletonCImpl.userRepositoryProvider.get()), singletonCImpl.analyticsManagerProvider.get());
  }
}
