/*
 * Builds a GameListViewModel for one caller-supplied GameListType and fills every other
 * constructor parameter from the singleton component reached through the stored SwitchingProvider.
 * Nothing is looked up when the factory is constructed; each create call fetches dependencies at
 * that moment and wraps the repository and preferences objects in fresh sort-field, observer and
 * synchronizer instances.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager;
import io.zalritec.stashapp.data.repository.GameRepository;
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor;
import io.zalritec.stashapp.domain.interactors.game.CreateGameListObserverFlowInteractor;
import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor;
import io.zalritec.stashapp.domain.interactors.game.GetSavedGameListSortFieldInteractor;
import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.domain.sync.AccountGameListSyncronizer;
import io.zalritec.stashapp.domain.sync.GameReviewSyncronizer;
import io.zalritec.stashapp.ui.game.list.GameListViewModel;

class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3 implements GameListViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3(DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * This back-reference is the factory's only state, and create reads the component through
   * switchingProvider.singletonCImpl.
   */
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @SuppressWarnings("unchecked")
  @Override
  public final GameListViewModel create(GameListType gameListType) {
    // Arguments are positional and must follow GameListViewModel's constructor order: list type,
    // analytics, grid size, list loading, account and review synchronizers, saved sort field,
    // platforms, then account. The account synchronizer is nested around a new observer interactor
    // built over the game repository.
    return new GameListViewModel(
    gameListType,
    (AnalyticsManager) switchingProvider.singletonCImpl.analyticsManagerProvider.get(),
    switchingProvider.singletonCImpl.gridSizeInteractor(),
    (GetGameListInteractor) switchingProvider.singletonCImpl.getGameListInteractor(),
    new AccountGameListSyncronizer(
    new CreateGameListObserverFlowInteractor((GameRepository) switchingProvider.singletonCImpl.gameRepositoryProvider.get())),
    (GameReviewSyncronizer) switchingProvider.singletonCImpl.gameReviewSyncronizer(),
    new GetSavedGameListSortFieldInteractor((DataStorePrefsManager) switchingProvider.singletonCImpl.prefsManagerProvider.get()),
    switchingProvider.singletonCImpl.getPlatformsFlowInteractor(),
    (GetAccountFlowInteractor) switchingProvider.singletonCImpl.getAccountFlowInteractor());
  }
}
