/*
 * Holds a single constant provide key index, set to zero.
 */
package io.zalritec.stashapp.ui.feed.users.follow;

public final class UserFollowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKeyIndex = 0;
}
