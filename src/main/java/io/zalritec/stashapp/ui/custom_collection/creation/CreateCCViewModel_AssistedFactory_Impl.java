/*
 * Assisted factory for CreateCCViewModel; create takes a collection and a game id, and its body
 * throws a NullPointerException through throw null.
 */
package io.zalritec.stashapp.ui.custom_collection.creation;

import io.zalritec.stashapp.domain.model.CustomCollection;

public final class CreateCCViewModel_AssistedFactory_Impl implements CreateCCViewModel.AssistedFactory {
  @Override
  public final CreateCCViewModel create(CustomCollection collection, String gameId) {
    throw null;
  }
}
