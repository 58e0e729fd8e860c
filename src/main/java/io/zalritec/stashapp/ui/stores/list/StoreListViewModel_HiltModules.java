/*
 * Groups two Dagger modules for StoreListViewModel: an empty module installed in
 * ViewModelComponent and a key module installed in ActivityRetainedComponent.
 */
package io.zalritec.stashapp.ui.stores.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = StoreListViewModel.class)
public final class StoreListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the view model's fully qualified class name as the key string.
     */
    public static String provide() {
      return "io.zalritec.stashapp.ui.stores.list.StoreListViewModel";
    }
  }
}
