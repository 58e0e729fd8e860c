/*
 * Creates the view model that adds a given GameWithReview to a custom collection, supplying
 * analytics, an add-to-list interactor, collection lookup and the collections list synchronizer
 * from the singleton component.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.domain.interactors.custom_collection.AddGameToCustomListInteractor;
import io.zalritec.stashapp.domain.model.game.GameWithReview;
import io.zalritec.stashapp.ui.custom_collection.addgame.AddToCollectionViewModel;

/**
 * This is the factory that will be used to construct instances of the @AssistedInject
 * constructors.
 */
class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$15 implements AddToCollectionViewModel.AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$15(
      DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AddToCollectionViewModel create(GameWithReview gameWithReview) {
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // gameWithReview is forwarded as is, with no null check here, and a new
    // AddGameToCustomListInteractor is built around the custom collection repository on each call.
    return new AddToCollectionViewModel(gameWithReview, singletonCImpl.analyticsManagerProvider.get(), new AddGameToCustomListInteractor(singletonCImpl.customCollectionRepositoryProvider.get()), singletonCImpl.getCustomCollectionsInteractor(), singletonCImpl.customCollectionsListSyncronizer());
  }
}
