/*
 * Holds only a constant MARKER of 0 for the leaderboard binds module.
 */
package io.zalritec.stashapp.ui.leaderboard;

public final class LeaderboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int MARKER = 0;
}
