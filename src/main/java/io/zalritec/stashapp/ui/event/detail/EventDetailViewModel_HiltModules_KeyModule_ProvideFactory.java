/*
 * Dagger Factory for a Boolean whose get returns Boolean.TRUE on every call and takes no inputs.
 */
package io.zalritec.stashapp.ui.event.detail;

import dagger.internal.Factory;

public final class EventDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
  }
}
