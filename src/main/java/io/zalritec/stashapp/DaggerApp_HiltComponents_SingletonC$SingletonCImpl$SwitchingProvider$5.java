/*
 * Assembles a CCDetailViewModel for a given custom collection and collection type, wiring delete,
 * like, game-list, removal and user-loading behaviour from the singleton component. Five of the
 * interactors are built new on every create call over the custom collection repository. Grid size,
 * review syncing and collection-list syncing are taken from component methods instead. The two
 * caller-supplied values go last in the constructor, after all the dependencies.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.data.repository.CustomCollectionRepository;
import io.zalritec.stashapp.data.repository.PlatformRepository;
import io.zalritec.stashapp.data.repository.UserRepository;
import io.zalritec.stashapp.domain.interactors.custom_collection.ChangeCustomCollectionLikeInteractor;
import io.zalritec.stashapp.domain.interactors.custom_collection.CreateCustomCollectionGameObserverFlowInteractor;
import io.zalritec.stashapp.domain.interactors.custom_collection.DeleteCustomCollectionInteractor;
import io.zalritec.stashapp.domain.interactors.custom_collection.DeleteGameFromCustomListInteractor;
import io.zalritec.stashapp.domain.interactors.custom_collection.GetCustomCollectionGamesInteractor;
import io.zalritec.stashapp.domain.interactors.user.LoadUserInteractor;
import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.domain.sync.CustomCollectionGameListSyncronizer;
import io.zalritec.stashapp.domain.sync.GameReviewSyncronizer;
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailViewModel;

class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5 implements CCDetailViewModel.AssistedFactory {
  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5(DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Sole state; all dependency lookups happen inside create via switchingProvider.singletonCImpl.
   */
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @SuppressWarnings("unchecked")
  @Override
  public final CCDetailViewModel create(CustomCollection customCollection,
      CustomCollectionType type) {
    // Order matters because the constructor is positional: analytics, delete, like, grid size,
    // games, review sync, game-list sync, collections-list sync, remove-game and load-user come
    // before customCollection and type. customCollectionRepositoryProvider.get() is called five
    // times, once for each of the delete, like, games, observer and remove-game interactors. The
    // games interactor also takes the platform repository. The game-list synchronizer wraps a new
    // observer interactor over the collection repository.
    return new CCDetailViewModel(
    (AnalyticsManager) switchingProvider.singletonCImpl.analyticsManagerProvider.get(),
    new DeleteCustomCollectionInteractor((CustomCollectionRepository) switchingProvider.singletonCImpl.customCollectionRepositoryProvider.get()),
    new ChangeCustomCollectionLikeInteractor((CustomCollectionRepository) switchingProvider.singletonCImpl.customCollectionRepositoryProvider.get()),
    switchingProvider.singletonCImpl.gridSizeInteractor(),
    new GetCustomCollectionGamesInteractor((CustomCollectionRepository) switchingProvider.singletonCImpl.customCollectionRepositoryProvider.get(), (PlatformRepository) switchingProvider.singletonCImpl.platformRepositoryProvider.get()),
    (GameReviewSyncronizer) switchingProvider.singletonCImpl.gameReviewSyncronizer(),
    new CustomCollectionGameListSyncronizer(new CreateCustomCollectionGameObserverFlowInteractor((CustomCollectionRepository) switchingProvider.singletonCImpl.customCollectionRepositoryProvider.get())),
    switchingProvider.singletonCImpl.customCollectionsListSyncronizer(),
    new DeleteGameFromCustomListInteractor((CustomCollectionRepository) switchingProvider.singletonCImpl.customCollectionRepositoryProvider.get()),
    new LoadUserInteractor((UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get()),
    customCollection,
    type);
  }
}
