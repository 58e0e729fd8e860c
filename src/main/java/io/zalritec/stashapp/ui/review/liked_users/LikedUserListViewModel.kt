/*
 * Supplies the paged list of users who liked a review of a game. Each source fetches pages by
 * offset and limit from the game repository. The view model caches the resulting flow, and the
 * screen can force a reload through pagingSourceFactory.
 */
package io.zalritec.stashapp.ui.review.liked_users

import io.zalritec.stashapp.ui.base.paging.CommonPagingSource
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.review.GetLikedUserListInteractor
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.utils.paged.PagedUtil
import kotlinx.coroutines.flow.Flow

class LikedUserListViewModel @AssistedInject constructor(
    @Assisted("reviewId") val reviewId: Long,
    @Assisted("gameId") val gameId: Long,
    val interactor: GetLikedUserListInteractor,
    val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Every source the Pager requests is created here and tracked. invalidate() invalidates all of
     * them, so the Pager asks for a new one. The lambda's limit and offset are passed to the
     * repository in the order offset, then limit.
     */
    val pagingSourceFactory = InvalidatingPagingSourceFactory {
        CommonPagingSource { limit: Int, offset: Int ->
            interactor.gameRepository.getLikedUserList(reviewId, gameId, offset, limit)
        }
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so recollecting after recomposition or a
     * configuration change does not refetch them.
     */
    val pagedUsers: Flow<PagingData<User>> = Pager(
        PagedUtil.config,
        pagingSourceFactory = { pagingSourceFactory() }
    )
        .flow
        .cachedIn(viewModelScope)

    /**
     * Both assisted parameters are Long. The string qualifiers let Dagger tell them apart and
     * match them to the constructor.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            @Assisted("reviewId") reviewId: Long,
            @Assisted("gameId") gameId: Long,
        ): LikedUserListViewModel
    }

    companion object
}
