/*
 * Provides the paged users of one follow list section as UserItem rows, each marked with whether
 * that user is the signed-in account. A paging source factory maps each page load to the
 * GetFollowUserListInteractor call for the section, and a Pager turns the sources into a flow.
 * FollowingUsersSyncronizer.syncPager wraps that flow with the section and the view model's scope,
 * and the result is combined with the current account id. invalidate goes through the same
 * factory, so pull to refresh and retry reload the live list.
 */
package io.zalritec.stashapp.ui.feed.users.follow

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.map
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.domain.interactors.account.GetAccountIdFlowInteractor
import io.zalritec.stashapp.domain.interactors.user.GetFollowUserListInteractor
import io.zalritec.stashapp.domain.model.base.PagingResult
import io.zalritec.stashapp.domain.model.user.FollowUserListType
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.domain.sync.FollowingUsersSyncronizer
import io.zalritec.stashapp.ui.feed.users.components.UserItem
import io.zalritec.stashapp.utils.paged.PagedUtil
import io.zalritec.stashapp.ui.base.paging.CommonPagingSource
import kotlinx.coroutines.flow.combine

/**
 * Built by AssistedFactory with the section as the assisted argument; the other dependencies come
 * from injection.
 */
class FollowUsersViewModel @AssistedInject constructor(
    @Assisted type: FollowUserListType,
    currentAccountIdInteractor: GetAccountIdFlowInteractor,
    getFollowUserListInteractor: GetFollowUserListInteractor,
    followingUsersSyncronizer: FollowingUsersSyncronizer
) : BaseViewModel() {

    /**
     * InvalidatingPagingSourceFactory keeps the sources it has created so that invalidate can
     * reach them; each new source repeats the same request mapping.
     */
    private val usersPagingSourceFactory = InvalidatingPagingSourceFactory {
        // CommonPagingSource supplies the page size and page number for each load.
        CommonPagingSource { pageSize: Int, page: Int ->
            val result: PagingResult<User> = when (type) {
                FollowUserListType.AccountFollower ->
                    getFollowUserListInteractor.getAccountFollowers(page, pageSize)
                FollowUserListType.AccountFollowing ->
                    getFollowUserListInteractor.getAccountFollowing(page, pageSize)
                is FollowUserListType.UserFollower -> getFollowUserListInteractor.getUserFollowers(
                    type.userId,
                    page,
                    pageSize
                )
                is FollowUserListType.UserFollowing -> getFollowUserListInteractor.getUserFollowing(
                    type.userId,
                    page,
                    pageSize
                )
            }
            result
        }
    }

    /**
     * combine emits again whenever the account id or the paging data changes, so a row is marked
     * as the own account when a user's id equals the current account id and unmarked otherwise.
     */
    val usersFlow = currentAccountIdInteractor.getAccountIdFlow().combine(
        followingUsersSyncronizer.syncPager(
            type,
            executor.scope,
            Pager(
                config = PagedUtil.PagerConfig,
                pagingSourceFactory = { usersPagingSourceFactory() }
            )
                .flow
        )
    ) { currentUserId, usersPagingData ->
        usersPagingData.map { user -> UserItem(user, user.id == currentUserId) }
    }

    /**
     * Reloads the list from the first page (pull to refresh, retry).
     */
    fun invalidate() = usersPagingSourceFactory.invalidate()

    /**
     * Lets the creationCallback of hiltViewModel build this view model with a section chosen at
     * runtime.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {

        fun create(type: FollowUserListType): FollowUsersViewModel
    }
}
