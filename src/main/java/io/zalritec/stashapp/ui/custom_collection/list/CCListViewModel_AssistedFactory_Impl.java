/*
 * Implements CCListViewModel.AssistedFactory, whose create method takes a CustomCollectionListType
 * and is declared to return a CCListViewModel.
 */
package io.zalritec.stashapp.ui.custom_collection.list;

import io.zalritec.stashapp.domain.model.CustomCollectionListType;

public final class CCListViewModel_AssistedFactory_Impl implements CCListViewModel.AssistedFactory {
  @Override
  public final CCListViewModel create(CustomCollectionListType type) {
    throw null;
  }
}
