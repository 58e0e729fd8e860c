/*
 * Builds a ProfileViewModel for a given ProfileType, supplying account reading, user loading,
 * follow and block actions, reporting, analytics, account syncing and an authorization flow. All
 * of these come from the singleton component reached through the SwitchingProvider. Most user
 * actions are new interactors over the user repository, created fresh on each create call.
 * Account-side pieces are built over the account repository.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.data.repository.AccountRepository;
import io.zalritec.stashapp.data.repository.UserRepository;
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor;
import io.zalritec.stashapp.domain.interactors.account.GetAccountIdFlowInteractor;
import io.zalritec.stashapp.domain.interactors.account.SendReportInteractor;
import io.zalritec.stashapp.domain.interactors.account.SyncAccountInteractor;
import io.zalritec.stashapp.domain.interactors.user.AddFollowingToAccountInteractor;
import io.zalritec.stashapp.domain.interactors.user.BlockUserInteractor;
import io.zalritec.stashapp.domain.interactors.user.FollowUserInteractor;
import io.zalritec.stashapp.domain.interactors.user.LoadUserInteractor;
import io.zalritec.stashapp.domain.interactors.user.UnblockUserInteractor;
import io.zalritec.stashapp.domain.interactors.user.UnfollowUserInteractor;
import io.zalritec.stashapp.ui.profile.ProfileViewModel;
import io.zalritec.stashapp.ui.profile.model.ProfileType;

class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7 implements ProfileViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7(DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Only state; create resolves every dependency through switchingProvider.singletonCImpl at call
   * time.
   */
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @SuppressWarnings("unchecked")
  @Override
  public final ProfileViewModel create(ProfileType profileType) {
    // Follow and unfollow each get their own new AddFollowingToAccountInteractor over the account
    // repository, so following changes reach the account side as well as the user repository.
    // userRepositoryProvider.get() is called five times, for load, follow, unfollow, block and
    // unblock. accountRepositoryProvider.get() is called four times. Account syncing pairs the
    // account repository with isAuthorizedInteractor, and isAuthorizedFlowInteractor is passed
    // last.
    return new ProfileViewModel(
    profileType,
    (GetAccountFlowInteractor) switchingProvider.singletonCImpl.getAccountFlowInteractor(),
    new GetAccountIdFlowInteractor((AccountRepository) switchingProvider.singletonCImpl.accountRepositoryProvider.get()),
    new LoadUserInteractor((UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get()),
    new FollowUserInteractor((UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get(), new AddFollowingToAccountInteractor((AccountRepository) switchingProvider.singletonCImpl.accountRepositoryProvider.get())),
    new UnfollowUserInteractor((UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get(), new AddFollowingToAccountInteractor((AccountRepository) switchingProvider.singletonCImpl.accountRepositoryProvider.get())),
    new BlockUserInteractor((UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get()),
    new UnblockUserInteractor((UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get()),
    (SendReportInteractor) switchingProvider.singletonCImpl.sendReportInteractor(),
    (AnalyticsManager) switchingProvider.singletonCImpl.analyticsManagerProvider.get(),
    new SyncAccountInteractor((AccountRepository) switchingProvider.singletonCImpl.accountRepositoryProvider.get(), switchingProvider.singletonCImpl.isAuthorizedInteractor()),
    switchingProvider.singletonCImpl.isAuthorizedFlowInteractor());
  }
}
