/*
 * Entry point installed in the fragment component. The component implements inject, and
 * Hilt_LeaderboardFragment casts its component to this interface to fill in LeaderboardFragment's
 * dependencies.
 */
package io.zalritec.stashapp.ui.leaderboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LeaderboardFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LeaderboardFragment_GeneratedInjector {
  void inject(LeaderboardFragment leaderboardFragment);
}
