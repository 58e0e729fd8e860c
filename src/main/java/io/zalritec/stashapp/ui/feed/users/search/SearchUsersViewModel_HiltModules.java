/*
 * Groups two empty Dagger module classes, BindsModule and KeyModule, under one holder type.
 */
package io.zalritec.stashapp.ui.feed.users.search;

import dagger.Module;

public final class SearchUsersViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
