/*
 * Dagger Factory for the leaderboard key module whose get() returns Boolean.TRUE on every call;
 * its InstanceHolder class is empty.
 */
package io.zalritec.stashapp.ui.leaderboard;

import dagger.internal.Factory;

public final class LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
  }
}
