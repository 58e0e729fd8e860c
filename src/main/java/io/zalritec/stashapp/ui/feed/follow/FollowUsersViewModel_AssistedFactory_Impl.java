/*
 * Implements the assisted factory by passing the runtime listType to
 * FollowUsersViewModel_Factory.get, which combines it with the injected interactors and
 * synchronizer to build a new view model.
 */
package io.zalritec.stashapp.ui.feed.follow;

import dagger.internal.DaggerGenerated;

import io.zalritec.stashapp.domain.model.user.FollowUserListType;

@DaggerGenerated
public final class FollowUsersViewModel_AssistedFactory_Impl implements FollowUsersViewModel.AssistedFactory {
  private final FollowUsersViewModel_Factory delegateFactory;

  FollowUsersViewModel_AssistedFactory_Impl(FollowUsersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FollowUsersViewModel create(FollowUserListType listType) {
    return delegateFactory.get(listType);
  }
}
