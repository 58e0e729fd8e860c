/*
 * Pages users of one fixed follow-list type for the Paging library, keyed by item offset. Each
 * load fetches loadSize users from the offset through the interactor and computes the neighbouring
 * offsets. Any exception is logged and returned as an error result.
 */
package io.zalritec.stashapp.ui.feed.follow

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.domain.interactors.user.GetFollowUserListInteractor
import io.zalritec.stashapp.domain.model.user.FollowUserListType
import io.zalritec.stashapp.domain.model.user.User

class FollowUserListPagingSource(
    private val listType: FollowUserListType,
    private val interactor: GetFollowUserListInteractor
) : PagingSource<Int, User>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, User> {
        try {
            // The key is the offset of the first item of the page
            val key = params.key ?: 0
            val result = interactor.execute(
                listType, params.loadSize, key
            )
            // For example, key 0 with loadSize 30 and 30 users returned gives prevKey null and
            // nextKey 30, while 12 users would give nextKey null and end the list.
            return LoadResult.Page(
                data = result,
                prevKey = if (key == 0 || key < params.loadSize) null else key - params.loadSize,
                nextKey = if (result.size < params.loadSize) null else key + params.loadSize,
            )
        } catch (e: Exception) {
            GlobalExceptionLogger.logException(e)
            return LoadResult.Error(e)
        }
    }

    /**
     * A refresh always starts again from the first user instead of the anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, User>): Int {
        return 0
    }
}
