/*
 * Implements EventDetailViewModel.AssistedFactory, whose create method takes an Event and is
 * declared to return an EventDetailViewModel.
 */
package io.zalritec.stashapp.ui.event.detail;

import io.zalritec.stashapp.domain.model.Event;

public final class EventDetailViewModel_AssistedFactory_Impl implements EventDetailViewModel.AssistedFactory {
  @Override
  public final EventDetailViewModel create(Event event) {
    throw null;
  }
}
