/*
 * Groups two empty Dagger modules, BindsModule and KeyModule, for ShareImageViewModel.
 */
package io.zalritec.stashapp.ui.share;

public final class ShareImageViewModel_HiltModules {
  @dagger.Module
  public static abstract class BindsModule {
  }

  @dagger.Module
  public static final class KeyModule {
  }
}
