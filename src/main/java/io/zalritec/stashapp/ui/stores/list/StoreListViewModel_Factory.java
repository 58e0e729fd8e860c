/*
 * Builds a StoreListViewModel: get() takes a GetStoresInteractor from its provider and hands it to
 * newInstance, which calls the constructor.
 */
package io.zalritec.stashapp.ui.stores.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.domain.interactors.store.GetStoresInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreListViewModel_Factory implements Factory<StoreListViewModel> {
  private Provider<GetStoresInteractor> getStoresInteractorProvider;

  @Override
  public StoreListViewModel get() {
    return newInstance(getStoresInteractorProvider.get());
  }

  /**
   * Static, so code that already holds an interactor can build the view model without a factory
   * instance.
   */
  public static StoreListViewModel newInstance(GetStoresInteractor interactor) {
    return new StoreListViewModel(interactor);
  }
}
