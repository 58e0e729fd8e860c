/*
 * Builds a ProfileGamesViewModel for a ProfileType using the same game-list loading, account
 * game-list synchronizer and saved sort-field wiring that the GameListViewModel factory uses. Only
 * list loading comes directly from the component. The synchronizer, its observer interactor and
 * the sort-field interactor are new on every create call, built over the game repository and the
 * preferences manager.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager;
import io.zalritec.stashapp.data.repository.GameRepository;
import io.zalritec.stashapp.domain.interactors.game.CreateGameListObserverFlowInteractor;
import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor;
import io.zalritec.stashapp.domain.interactors.game.GetSavedGameListSortFieldInteractor;
import io.zalritec.stashapp.domain.sync.AccountGameListSyncronizer;
import io.zalritec.stashapp.ui.profile.games.ProfileGamesViewModel;
import io.zalritec.stashapp.ui.profile.model.ProfileType;

class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$9 implements ProfileGamesViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$9(DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Sole state; create reaches the component through switchingProvider.singletonCImpl.
   */
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @SuppressWarnings("unchecked")
  @Override
  public final ProfileGamesViewModel create(ProfileType profileType) {
    // The constructor is positional: profileType, list loading, account game-list synchronizer,
    // then saved sort field. The synchronizer wraps a new CreateGameListObserverFlowInteractor
    // over the game repository.
    return new ProfileGamesViewModel(
    profileType,
    (GetGameListInteractor) switchingProvider.singletonCImpl.getGameListInteractor(),
    new AccountGameListSyncronizer(
    new CreateGameListObserverFlowInteractor((GameRepository) switchingProvider.singletonCImpl.gameRepositoryProvider.get())),
    new GetSavedGameListSortFieldInteractor((DataStorePrefsManager) switchingProvider.singletonCImpl.prefsManagerProvider.get()));
  }
}
