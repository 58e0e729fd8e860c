/*
 * Assisted factory for CCDetailViewModel; create takes a collection and its CustomCollectionType,
 * and its body throws a NullPointerException through throw null.
 */
package io.zalritec.stashapp.ui.custom_collection.detail;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionType;

public final class CCDetailViewModel_AssistedFactory_Impl implements CCDetailViewModel.AssistedFactory {
  @Override
  public final CCDetailViewModel create(CustomCollection collection, CustomCollectionType collectionType) {
    throw null;
  }
}
