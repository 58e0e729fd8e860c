/*
 * Builds FollowUsersViewModel instances by pairing a caller-supplied FollowUserListType with five
 * dependencies drawn from providers. It does not implement Factory, because the list type is only
 * known at creation time. FollowUsersViewModel_AssistedFactory_Impl wraps it and supplies that
 * value. get resolves every provider on each call and passes the results to the static
 * newInstance, which calls the constructor.
 */
package io.zalritec.stashapp.ui.feed.follow;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.domain.interactors.account.GetAccountIdFlowInteractor;
import io.zalritec.stashapp.domain.interactors.user.FollowUserInteractor;
import io.zalritec.stashapp.domain.interactors.user.GetFollowUserListInteractor;
import io.zalritec.stashapp.domain.interactors.user.UnfollowUserInteractor;
import io.zalritec.stashapp.domain.model.user.FollowUserListType;
import io.zalritec.stashapp.domain.sync.FolowingUsersSyncronizer;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowUsersViewModel_Factory {
  private final Provider<FollowUserInteractor> followUserInteractorProvider;

  private final Provider<UnfollowUserInteractor> unfollowUserInteractorProvider;

  private final Provider<GetAccountIdFlowInteractor> getAccountIdFlowInteractorProvider;

  private final Provider<GetFollowUserListInteractor> getFollowUserListInteractorProvider;

  private final Provider<FolowingUsersSyncronizer> followingUsersSynchronizerProvider;

  public FollowUsersViewModel_Factory(
      Provider<FollowUserInteractor> followUserInteractorProvider,
      Provider<UnfollowUserInteractor> unfollowUserInteractorProvider,
      Provider<GetAccountIdFlowInteractor> getAccountIdFlowInteractorProvider,
      Provider<GetFollowUserListInteractor> getFollowUserListInteractorProvider,
      Provider<FolowingUsersSyncronizer> followingUsersSynchronizerProvider) {
    this.followUserInteractorProvider = followUserInteractorProvider;
    this.unfollowUserInteractorProvider = unfollowUserInteractorProvider;
    this.getAccountIdFlowInteractorProvider = getAccountIdFlowInteractorProvider;
    this.getFollowUserListInteractorProvider = getFollowUserListInteractorProvider;
    this.followingUsersSynchronizerProvider = followingUsersSynchronizerProvider;
  }

  /**
   * Calls each provider's get on every invocation. Whether two view models built for different
   * list types share interactor instances therefore depends on how those bindings are scoped.
   */
  public FollowUsersViewModel get(FollowUserListType listType) {
    return newInstance(listType, followUserInteractorProvider.get(), unfollowUserInteractorProvider.get(), getAccountIdFlowInteractorProvider.get(), getFollowUserListInteractorProvider.get(), followingUsersSynchronizerProvider.get());
  }

  /**
   * Argument order must match the FollowUsersViewModel constructor: listType first, then follow,
   * unfollow, account-id flow, list fetch and synchronizer. A change to that constructor needs
   * this method and get changed together.
   */
  public static FollowUsersViewModel newInstance(FollowUserListType listType,
      FollowUserInteractor followUserInteractor, UnfollowUserInteractor unfollowUserInteractor,
      GetAccountIdFlowInteractor getAccountIdFlowInteractor,
      GetFollowUserListInteractor getFollowUserListInteractor,
      FolowingUsersSyncronizer followingUsersSynchronizer) {
    return new FollowUsersViewModel(listType, followUserInteractor, unfollowUserInteractor, getAccountIdFlowInteractor, getFollowUserListInteractor, followingUsersSynchronizer);
  }
}
