/*
 * Holds two modules for SearchUserViewModel. BindsModule is installed in the singleton component
 * and declares nothing. KeyModule is installed in the view model component and only exposes a
 * method that always returns true.
 */
package io.zalritec.stashapp.ui.feed.search_users;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SearchUserViewModel_HiltModules.class
)
public final class SearchUserViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
