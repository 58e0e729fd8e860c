/*
 * Implements the view model's assisted factory, whose create method receives the follow-list type
 * as its runtime argument.
 */
package io.zalritec.stashapp.ui.feed.users.follow;

import io.zalritec.stashapp.domain.model.user.FollowUserListType;

public final class FollowUsersViewModel_AssistedFactory_Impl implements FollowUsersViewModel.AssistedFactory {
  @Override
  public final FollowUsersViewModel create(FollowUserListType listType) {
    throw null;
  }
}
