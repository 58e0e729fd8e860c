/*
 * Implements Dagger's Factory interface for GameDetailAnalyticsTracker through a single get
 * method.
 */
package io.zalritec.stashapp.ui.game.detail;

import dagger.internal.Factory;

public final class GameDetailAnalyticsTracker_Factory implements Factory<GameDetailAnalyticsTracker> {
  @Override
  public final GameDetailAnalyticsTracker get() {
    throw null;
  }
}
