/*
 * Dagger factory whose get() returns Boolean.TRUE on every call; its nested InstanceHolder class
 * declares no members.
 */
package io.zalritec.stashapp.ui.settings.appearance;

import dagger.internal.Factory;

public final class AppearanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
  }
}
