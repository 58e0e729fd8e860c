/*
 * Dagger Factory declared to supply UserFollowViewModel instances to the graph.
 */
package io.zalritec.stashapp.ui.feed.users.follow;

import dagger.internal.Factory;

public final class UserFollowViewModel_Factory implements Factory<UserFollowViewModel> {
  @Override
  public final UserFollowViewModel get() {
    throw null;
  }
}
