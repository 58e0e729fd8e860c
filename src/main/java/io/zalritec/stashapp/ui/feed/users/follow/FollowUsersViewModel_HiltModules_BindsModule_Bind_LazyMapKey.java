/*
 * Holds a single constant binding key index, set to zero.
 */
package io.zalritec.stashapp.ui.feed.users.follow;

public final class FollowUsersViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int bindingKeyIndex = 0;
}
