/*
 * Creates a CatalogFilterViewModel seeded with a search query, giving it game-list loading, review
 * syncing, two filter data providers and analytics. Filter field options depend on new platform
 * and language interactors built over the platform and game repositories. Those repositories are
 * read through the view-model component's singleton reference, while the other dependencies come
 * through the SwitchingProvider's own singleton reference.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.data.repository.GameRepository;
import io.zalritec.stashapp.data.repository.PlatformRepository;
import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor;
import io.zalritec.stashapp.domain.interactors.game.GetLanguagesInteractor;
import io.zalritec.stashapp.domain.interactors.game.GetPlatformsInteractor;
import io.zalritec.stashapp.domain.sync.GameReviewSyncronizer;
import io.zalritec.stashapp.ui.search.filter.CatalogFilterViewModel;
import io.zalritec.stashapp.ui.search.filter.providers.FilterFieldOptionsDataProvider;
import io.zalritec.stashapp.ui.search.filter.providers.FullFilterDataProvider;

class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1 implements CatalogFilterViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1(DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * This SwitchingProvider exposes both singletonCImpl and viewModelCImpl, and create uses both
   * paths.
   */
  public final DaggerApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  @SuppressWarnings("unchecked")
  @Override
  public final CatalogFilterViewModel create(String searchQuery) {
    // FullFilterDataProvider takes no arguments and is built new on every call.
    // FilterFieldOptionsDataProvider receives the platforms interactor first and the languages
    // interactor second, matching its constructor order. searchQuery is passed through unchanged
    // as the first constructor argument.
    return new CatalogFilterViewModel(
    searchQuery,
    (GetGameListInteractor) switchingProvider.singletonCImpl.getGameListInteractor(),
    (GameReviewSyncronizer) switchingProvider.singletonCImpl.gameReviewSyncronizer(),
    new FullFilterDataProvider(),
    new FilterFieldOptionsDataProvider(new GetPlatformsInteractor((PlatformRepository) switchingProvider.viewModelCImpl.singletonCImpl.platformRepositoryProvider.get()), new GetLanguagesInteractor((GameRepository) switchingProvider.viewModelCImpl.singletonCImpl.gameRepositoryProvider.get())),
    (AnalyticsManager) switchingProvider.singletonCImpl.analyticsManagerProvider.get());
  }
}
