/*
 * Holds two empty Dagger modules, BindsModule and KeyModule, for RateUsViewModel.
 */
package io.zalritec.stashapp.ui.rate_us;

import dagger.Module;

public final class RateUsViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
