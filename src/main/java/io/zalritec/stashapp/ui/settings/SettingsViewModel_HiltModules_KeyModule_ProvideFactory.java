/*
 * Dagger factory whose get returns Boolean.TRUE on every call, with no dependencies.
 */
package io.zalritec.stashapp.ui.settings;

import dagger.internal.Factory;

public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
  }
}
