/*
 * Builds the data source behind a game's detail screen for one game id. It combines game,
 * statistic, game list, review, following-review, custom collection and related-game lookups with
 * several synchronizers and an authorization flow. It implements GameDetailDataProvider.Factory,
 * the type the game detail view model factory casts its provider result to.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.domain.interactors.game.CreateGameReviewObserverFlowInteractor;
import io.zalritec.stashapp.domain.interactors.game.GetFollowingReviewsInteractor;
import io.zalritec.stashapp.domain.interactors.game.GetGameInteractor;
import io.zalritec.stashapp.domain.interactors.game.GetGameStatisticInteractor;
import io.zalritec.stashapp.domain.interactors.game.GetRelatedGamesInteractor;
import io.zalritec.stashapp.domain.interactors.review.GetReviewsInteractor;
import io.zalritec.stashapp.domain.sync.DetailGameReviewSyncronizer;
import io.zalritec.stashapp.ui.game.detail.GameDetailDataProvider;

/**
 * This is the factory that will be used to construct instances of the @AssistedInject
 * constructors.
 */
class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$13 implements GameDetailDataProvider.Factory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$13(
      DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final GameDetailDataProvider create(long gameId) {
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // The game repository provider is queried six times in this call, once per interactor built
    // here around it. DetailGameReviewSyncronizer wraps a review observer flow created for this
    // call only, while the game review, custom collection list and review like synchronizers come
    // from component methods. gameId is a primitive long, so it can never be null.
    return new GameDetailDataProvider(gameId, new GetGameInteractor(singletonCImpl.gameRepositoryProvider.get()), new GetGameStatisticInteractor(singletonCImpl.gameRepositoryProvider.get()), singletonCImpl.getGameListInteractor(), new GetReviewsInteractor(singletonCImpl.gameRepositoryProvider.get()), new GetFollowingReviewsInteractor(singletonCImpl.gameRepositoryProvider.get(), singletonCImpl.platformRepositoryProvider.get()), singletonCImpl.getCustomCollectionsInteractor(), new GetRelatedGamesInteractor(singletonCImpl.gameRepositoryProvider.get()), new DetailGameReviewSyncronizer(new CreateGameReviewObserverFlowInteractor(singletonCImpl.gameRepositoryProvider.get())), singletonCImpl.gameReviewSyncronizer(), singletonCImpl.customCollectionsListSyncronizer(), singletonCImpl.reviewLikeInfoSyncronizer(), singletonCImpl.isAuthorizedFlowInteractor());
  }
}
