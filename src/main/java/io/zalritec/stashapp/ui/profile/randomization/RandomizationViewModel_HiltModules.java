/*
 * Holds two empty Dagger modules, KeyModule and BindsModule, nested in one outer class.
 */
package io.zalritec.stashapp.ui.profile.randomization;

public final class RandomizationViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
  }

  @dagger.Module
  public abstract static class BindsModule {
  }
}
