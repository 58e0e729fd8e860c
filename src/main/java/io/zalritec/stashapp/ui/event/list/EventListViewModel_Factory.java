/*
 * Implements Dagger's Factory for EventListViewModel; get takes no arguments and the class keeps
 * no dependencies.
 */
package io.zalritec.stashapp.ui.event.list;

import dagger.internal.Factory;

public final class EventListViewModel_Factory implements Factory<EventListViewModel> {
  @Override
  public final EventListViewModel get() {
    throw null;
  }
}
