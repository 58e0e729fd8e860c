/*
 * Creates SearchUserViewModel instances. It needs no runtime argument, so it implements Factory
 * directly. get pulls a search, follow, account-id flow and unfollow interactor from their
 * providers and passes them to the static newInstance, which calls the constructor.
 */
package io.zalritec.stashapp.ui.feed.search_users;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.domain.interactors.account.GetAccountIdFlowInteractor;
import io.zalritec.stashapp.domain.interactors.user.FollowUserInteractor;
import io.zalritec.stashapp.domain.interactors.user.SearchUserInteractor;
import io.zalritec.stashapp.domain.interactors.user.UnfollowUserInteractor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchUserViewModel_Factory implements Factory<SearchUserViewModel> {
  private final Provider<SearchUserInteractor> searchUserInteractorProvider;

  private final Provider<FollowUserInteractor> followUserInteractorProvider;

  private final Provider<GetAccountIdFlowInteractor> getAccountIdFlowInteractorProvider;

  private final Provider<UnfollowUserInteractor> unfollowUserInteractorProvider;

  public SearchUserViewModel_Factory(Provider<SearchUserInteractor> searchUserInteractorProvider,
      Provider<FollowUserInteractor> followUserInteractorProvider,
      Provider<GetAccountIdFlowInteractor> getAccountIdFlowInteractorProvider,
      Provider<UnfollowUserInteractor> unfollowUserInteractorProvider) {
    this.searchUserInteractorProvider = searchUserInteractorProvider;
    this.followUserInteractorProvider = followUserInteractorProvider;
    this.getAccountIdFlowInteractorProvider = getAccountIdFlowInteractorProvider;
    this.unfollowUserInteractorProvider = unfollowUserInteractorProvider;
  }

  /**
   * Resolves all four providers on every call, so each view model gets whatever instances those
   * bindings yield at that moment.
   */
  @Override
  public SearchUserViewModel get() {
    return newInstance(searchUserInteractorProvider.get(), followUserInteractorProvider.get(), getAccountIdFlowInteractorProvider.get(), unfollowUserInteractorProvider.get());
  }

  /**
   * Parameter order mirrors the SearchUserViewModel constructor. Follow and unfollow are not
   * adjacent: the account-id flow interactor sits between them.
   */
  public static SearchUserViewModel newInstance(SearchUserInteractor searchUserInteractor,
      FollowUserInteractor followUserInteractor,
      GetAccountIdFlowInteractor getAccountIdFlowInteractor,
      UnfollowUserInteractor unfollowUserInteractor) {
    return new SearchUserViewModel(searchUserInteractor, followUserInteractor, getAccountIdFlowInteractor, unfollowUserInteractor);
  }
}
