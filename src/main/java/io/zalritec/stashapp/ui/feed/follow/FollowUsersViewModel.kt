/*
 * Exposes a paged list of users for one list type, marking each user that matches the current
 * account id, and passes follow and unfollow requests to interactors. A Pager builds a
 * FollowUserListPagingSource for the list type. Its flow goes through the following-users
 * synchronizer in the view model's scope and is combined with the account id flow, so a new
 * emission from either one re-maps the PagingData. The list type reaches the view model only
 * through the assisted factory, which the nested Factory wraps.
 */
package io.zalritec.stashapp.ui.feed.follow

import androidx.paging.Pager
import androidx.paging.map
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.domain.interactors.account.GetAccountIdFlowInteractor
import io.zalritec.stashapp.domain.interactors.user.FollowUserInteractor
import io.zalritec.stashapp.domain.interactors.user.GetFollowUserListInteractor
import io.zalritec.stashapp.domain.interactors.user.UnfollowUserInteractor
import io.zalritec.stashapp.domain.model.user.FollowUserListType
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.domain.sync.FolowingUsersSyncronizer
import io.zalritec.stashapp.utils.ViewModelFactory
import io.zalritec.stashapp.utils.paged.PagedUtil
import kotlinx.coroutines.flow.combine

class FollowUsersViewModel @AssistedInject constructor(
    @Assisted listType: FollowUserListType,
    private val followUserInteractor: FollowUserInteractor,
    private val unfollowUserInteractor: UnfollowUserInteractor,
    getAccountIdFlowInteractor: GetAccountIdFlowInteractor,
    getFollowUserListInteractor: GetFollowUserListInteractor,
    folowingUsersSyncronizer: FolowingUsersSyncronizer,
) : BaseViewModel() {

    /**
     * With initialKey null, the first load asks the source for its starting page. The lambda must
     * return a new source on every call, because Paging cannot reuse a PagingSource once it is
     * invalidated.
     */
    private val pager = Pager(
        config = PagedUtil.pagingConfig(),
        initialKey = null,
        pagingSourceFactory = {
            FollowUserListPagingSource(
                type = listType,
                getFollowUserListInteractor = getFollowUserListInteractor
            )
        },
    ).flow
    /**
     * A null accountId marks no item as current. For example, accountId 7 flags only the user
     * whose id is 7.
     */
    val usersFlow = combine(
        getAccountIdFlowInteractor.execute(),
        folowingUsersSyncronizer.syncPager(listType, scope(), pager),
    ) { accountId, pagingData ->
        pagingData.map { user ->
            UserItem(
                user = user,
                isCurrentUser = accountId != null && user.id == accountId
            )
        }
    }

    /**
     * Only calls the interactor in the view model's scope; nothing here changes usersFlow
     * directly.
     */
    fun followUser(user: User) {
        launch { followUserInteractor.execute(user.id) }
    }

    fun unfollowUser(user: User) {
        launch { unfollowUserInteractor.execute(user.id) }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(listType: FollowUserListType): FollowUsersViewModel
    }

    /**
     * Holds the list type and passes it to the assisted factory each time create is called.
     */
    class Factory(
        private val assistedFactory: AssistedFactory,
        private val listType: FollowUserListType,
    ) : ViewModelFactory<FollowUsersViewModel>() {

        override fun create(): FollowUsersViewModel {
            return assistedFactory.create(listType)
        }
    }
}
