/*
 * Holds two empty Dagger modules, one for binds and one for keys.
 */
package io.zalritec.stashapp.ui.feed.users.follow;

public final class FollowUsersViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
  }

  @dagger.Module
  public static final class KeyModule {
  }
}
