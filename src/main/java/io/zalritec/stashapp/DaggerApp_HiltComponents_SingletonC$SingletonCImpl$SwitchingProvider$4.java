/*
 * Creates a ReviewsViewModel for one review list type and game id, taking the remaining
 * collaborators from the singleton component held by the SwitchingProvider. Review loading,
 * blocked-review reading and review blocking are new interactors on each call, built over the game
 * repository and the preferences manager. Reporting, liking, like syncing and analytics come
 * straight from component methods or providers.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager;
import io.zalritec.stashapp.data.repository.GameRepository;
import io.zalritec.stashapp.domain.interactors.account.SendReportInteractor;
import io.zalritec.stashapp.domain.interactors.game.ChangeReviewLikeInteractor;
import io.zalritec.stashapp.domain.interactors.review.BlockReviewInteractor;
import io.zalritec.stashapp.domain.interactors.review.GetBlockedReviewsFlowInteractor;
import io.zalritec.stashapp.domain.interactors.review.GetReviewsInteractor;
import io.zalritec.stashapp.domain.model.review.ReviewListType;
import io.zalritec.stashapp.domain.sync.ReviewLikeInfoSyncronizer;
import io.zalritec.stashapp.ui.review.list.ReviewsViewModel;

class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4 implements ReviewsViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4(DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Only state; create resolves everything through switchingProvider.singletonCImpl when it runs.
   */
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @SuppressWarnings("unchecked")
  @Override
  public final ReviewsViewModel create(ReviewListType reviewListType, long gameId) {
    // The long gameId is passed through unchanged after the list type. prefsManagerProvider.get()
    // is called twice, once for the blocked-reviews flow and once for the block action. Each
    // interactor receives whatever its own call returns.
    return new ReviewsViewModel(
    reviewListType,
    gameId,
    new GetReviewsInteractor((GameRepository) switchingProvider.singletonCImpl.gameRepositoryProvider.get()),
    (SendReportInteractor) switchingProvider.singletonCImpl.sendReportInteractor(),
    (ChangeReviewLikeInteractor) switchingProvider.singletonCImpl.changeReviewLikeInteractor(),
    new GetBlockedReviewsFlowInteractor((DataStorePrefsManager) switchingProvider.singletonCImpl.prefsManagerProvider.get()),
    new BlockReviewInteractor((DataStorePrefsManager) switchingProvider.singletonCImpl.prefsManagerProvider.get()),
    (ReviewLikeInfoSyncronizer) switchingProvider.singletonCImpl.reviewLikeInfoSyncronizer(),
    (AnalyticsManager) switchingProvider.singletonCImpl.analyticsManagerProvider.get());
  }
}
