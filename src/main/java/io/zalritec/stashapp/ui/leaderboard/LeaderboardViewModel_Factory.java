/*
 * Dagger Factory for LeaderboardViewModel with no fields, whose get() produces no instance.
 */
package io.zalritec.stashapp.ui.leaderboard;

import dagger.internal.Factory;

public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  @Override
  public LeaderboardViewModel get() {
    // always throws a NullPointerException
    throw null;
  }
}
