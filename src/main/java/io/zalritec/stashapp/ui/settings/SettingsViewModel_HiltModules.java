/*
 * Holder of two Dagger modules, BindsModule and KeyModule, neither declaring members.
 */
package io.zalritec.stashapp.ui.settings;

import dagger.Module;

public final class SettingsViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
