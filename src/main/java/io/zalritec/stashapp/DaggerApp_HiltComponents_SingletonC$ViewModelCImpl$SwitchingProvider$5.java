/*
 * Creates a FollowUsersViewModel for a list type chosen by the caller. The account and user
 * repositories of the singleton component feed three collaborators built on each call: an account
 * id flow, a follow list lookup that needs both repositories, and a FollowingUsersSyncronizer.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.domain.interactors.account.GetAccountIdFlowInteractor;
import io.zalritec.stashapp.domain.interactors.user.CreateUserObserverFlowInteractor;
import io.zalritec.stashapp.domain.interactors.user.GetFollowUserListInteractor;
import io.zalritec.stashapp.domain.sync.FollowingUsersSyncronizer;
import io.zalritec.stashapp.ui.feed.users.follow.FollowUsersViewModel;
import io.zalritec.stashapp.domain.model.user.FollowUserListType;

/**
 * Assisted factory for FollowUsersViewModel. The list type (followers or following) comes from the caller.
 */
class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$5 implements FollowUsersViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$5(DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  public final DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  @Override
  public final FollowUsersViewModel create(FollowUserListType type) {
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // The CreateUserObserverFlowInteractor is built inline and handed only to the syncronizer, so
    // each view model gets its own pair and nothing else holds that interactor.
    return new FollowUsersViewModel(
    type,
    new GetAccountIdFlowInteractor(singletonCImpl.accountRepositoryProvider.get()),
    new GetFollowUserListInteractor(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get()),
    new FollowingUsersSyncronizer(new CreateUserObserverFlowInteractor(singletonCImpl.userRepositoryProvider.get())));
  }
}
