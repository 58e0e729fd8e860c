/*
 * Creates a LikedUserListViewModel for a review and a game given by the caller. It adds a
 * GetLikedUserListInteractor over the game repository and the component's analytics manager.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.domain.interactors.review.GetLikedUserListInteractor;
import io.zalritec.stashapp.ui.review.liked_users.LikedUserListViewModel;

/**
 * Assisted factory for LikedUserListViewModel. The review and game ids come from the caller.
 */
class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$6 implements LikedUserListViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$6(DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  public final DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  @Override
  public final LikedUserListViewModel create(long reviewId, long gameId) {
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // Both ids are long, so the compiler would not catch them in the wrong order; the constructor
    // takes reviewId first, as the factory does.
    return new LikedUserListViewModel(
    reviewId,
    gameId,
    new GetLikedUserListInteractor(singletonCImpl.gameRepositoryProvider.get()),
    singletonCImpl.analyticsManagerProvider.get());
  }
}
