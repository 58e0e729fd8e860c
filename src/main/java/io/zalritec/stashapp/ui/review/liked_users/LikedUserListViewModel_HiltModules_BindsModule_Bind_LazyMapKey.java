/*
 * Holds a single public int constant, lazyMapKey, fixed at compile time.
 */
package io.zalritec.stashapp.ui.review.liked_users;

public final class LikedUserListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int lazyMapKey = 0;
}
