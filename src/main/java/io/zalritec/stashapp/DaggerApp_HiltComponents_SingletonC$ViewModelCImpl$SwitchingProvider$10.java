/*
 * Builds a ReviewDetailViewModel for one game id and review id, both taken as Strings. It supplies
 * a review loader, like toggling and analytics. The review loader is new on each call and combines
 * the game and platform repositories reached through viewModelCImpl.singletonCImpl. Like toggling
 * and analytics come through switchingProvider.singletonCImpl.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.data.repository.GameRepository;
import io.zalritec.stashapp.data.repository.PlatformRepository;
import io.zalritec.stashapp.domain.interactors.game.ChangeReviewLikeInteractor;
import io.zalritec.stashapp.domain.interactors.review.GetReviewInteractor;
import io.zalritec.stashapp.ui.review.detail.ReviewDetailViewModel;

class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$10 implements ReviewDetailViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$10(DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Only state; every dependency is read from it inside create.
   */
  public final DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  @SuppressWarnings("unchecked")
  @Override
  public final ReviewDetailViewModel create(String gameId, String reviewId) {
    // gameId and reviewId are passed in that order before the interactors, and the constructor
    // depends on this positional order.
    return new ReviewDetailViewModel(
    gameId,
    reviewId,
    new GetReviewInteractor((GameRepository) switchingProvider.viewModelCImpl.singletonCImpl.gameRepositoryProvider.get(), (PlatformRepository) switchingProvider.viewModelCImpl.singletonCImpl.platformRepositoryProvider.get()),
    (ChangeReviewLikeInteractor) switchingProvider.singletonCImpl.changeReviewLikeInteractor(),
    (AnalyticsManager) switchingProvider.singletonCImpl.analyticsManagerProvider.get());
  }
}
