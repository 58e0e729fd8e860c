/*
 * Implements LikedUserListViewModel.AssistedFactory, whose create method takes a review id and a
 * user id.
 */
package io.zalritec.stashapp.ui.review.liked_users;

public final class LikedUserListViewModel_AssistedFactory_Impl implements LikedUserListViewModel.AssistedFactory {
  @Override
  public final LikedUserListViewModel create(long reviewId, long userId) {
    throw null;
  }
}
