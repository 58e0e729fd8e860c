/*
 * Groups two empty Dagger module classes, BindsModule and KeyModule, for HelpViewModel.
 */
package io.zalritec.stashapp.ui.settings.help;

import dagger.Module;

public final class HelpViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
