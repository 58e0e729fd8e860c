/*
 * Groups two Dagger modules, KeyModule and BindsModule, neither declaring any bindings here.
 */
package io.zalritec.stashapp.ui.review.liked_users;

import dagger.Module;

public final class LikedUserListViewModel_HiltModules {
  @Module
  public static final class KeyModule {
  }

  @Module
  public abstract static class BindsModule {
  }
}
