/*
 * Groups two empty Dagger modules, KeyModule and BindsModule, for MainViewModel.
 */
package io.zalritec.stashapp.ui.main;

import dagger.Module;

public final class MainViewModel_HiltModules {
  @Module
  public static final class KeyModule {
  }

  @Module
  public abstract static class BindsModule {
  }
}
