/*
 * Holds one constant, mapKeyIndex, set to 0; there are no other members.
 */
package io.zalritec.stashapp.ui.review.comments;

public final class CommentsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
