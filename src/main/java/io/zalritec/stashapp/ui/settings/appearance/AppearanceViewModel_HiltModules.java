/*
 * Groups two empty Dagger module classes, BindsModule and KeyModule, for AppearanceViewModel.
 */
package io.zalritec.stashapp.ui.settings.appearance;

import dagger.Module;

public final class AppearanceViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
