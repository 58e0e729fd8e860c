/*
 * Groups two empty Dagger modules, KeyModule and BindsModule, for LeaderboardViewModel; neither
 * declares a binding.
 */
package io.zalritec.stashapp.ui.leaderboard;

import dagger.Module;

public final class LeaderboardViewModel_HiltModules {
  @Module
  public static final class KeyModule {
  }

  @Module
  public abstract static class BindsModule {
  }
}
