/*
 * Creates the view model for a list of custom collections of the caller's
 * CustomCollectionListType, with collection lookup, removal of a game from a list, and like-info
 * and list synchronizers from the singleton component.
 */
package io.zalritec.stashapp;

import io.zalritec.stashapp.domain.interactors.custom_collection.DeleteGameFromCustomListInteractor;
import io.zalritec.stashapp.domain.model.CustomCollectionListType;
import io.zalritec.stashapp.ui.custom_collection.list.CCListViewModel;

/**
 * This is the factory that will be used to construct instances of the @AssistedInject
 * constructors.
 */
class DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$14 implements CCListViewModel.AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$14(
      DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final CCListViewModel create(CustomCollectionListType type) {
    DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // Only the delete interactor is built here, around the custom collection repository. The
    // collection lookup and both synchronizers come from component methods whose construction this
    // factory does not control.
    return new CCListViewModel(type, singletonCImpl.getCustomCollectionsInteractor(), new DeleteGameFromCustomListInteractor(singletonCImpl.customCollectionRepositoryProvider.get()), singletonCImpl.customCollectionLikeInfoSyncronizer(), singletonCImpl.customCollectionsListSyncronizer());
  }
}
