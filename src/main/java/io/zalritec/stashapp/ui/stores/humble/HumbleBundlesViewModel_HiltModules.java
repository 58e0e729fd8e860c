/*
 * Declares two modules installed in the ViewModel component for HumbleBundlesViewModel: KeyModule
 * returns its fully qualified class name as a string key, and BindsModule declares no bindings.
 */
package io.zalritec.stashapp.ui.stores.humble;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HumbleBundlesViewModel.class
)
public final class HumbleBundlesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "io.zalritec.stashapp.ui.stores.humble.HumbleBundlesViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
