/*
 * Exposes the current account and a paged, cached stream of leaderboard users, both kept alive in
 * the view model's executor scope.
 */
package io.zalritec.stashapp.ui.leaderboard

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.domain.interactors.user.GetLeaderUsersInteractor
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.utils.paged.BasePagingSource
import io.zalritec.stashapp.utils.paged.PagedUtil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LeaderboardViewModel @Inject constructor(
    getAccountFlowInteractor: GetAccountFlowInteractor,
    getLeaderUsersInteractor: GetLeaderUsersInteractor,
) : BaseViewModel() {

    /**
     * Collected eagerly so the account is available at once; holds null until the account flow
     * emits its first value.
     */
    val state = getAccountFlowInteractor.getAccountFlow()
        .stateIn(
            scope = executor,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    /**
     * The factory lets Pager get a fresh BasePagingSource after each invalidation. The lambda
     * passes offset and limit to loadLeaderUsers, which takes them in the opposite order (limit
     * first).
     */
    private val pagingSourceFactory = InvalidatingPagingSourceFactory {
        BasePagingSource { offset, limit ->
            getLeaderUsersInteractor.userRepository.loadLeaderUsers(limit, offset)
        }
    }

    /**
     * cachedIn keeps loaded pages in the executor scope, so a collector that returns after a
     * configuration change reuses them instead of reloading.
     */
    val pagingData: Flow<PagingData<User>> = Pager(
        config = PagedUtil.pagingConfig,
        pagingSourceFactory = { pagingSourceFactory() },
    ).flow.cachedIn(executor)
}
