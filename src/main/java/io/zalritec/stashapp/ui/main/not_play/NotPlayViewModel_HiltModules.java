/*
 * Groups the two empty Hilt modules, BindsModule and KeyModule, that Hilt installs for
 * NotPlayViewModel.
 */
package io.zalritec.stashapp.ui.main.not_play;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class NotPlayViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
