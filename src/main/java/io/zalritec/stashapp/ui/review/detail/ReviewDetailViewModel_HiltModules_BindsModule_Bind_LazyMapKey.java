/*
 * Holds one constant, mapKeyIndex, set to 0; the class has no other members.
 */
package io.zalritec.stashapp.ui.review.detail;

public final class ReviewDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
