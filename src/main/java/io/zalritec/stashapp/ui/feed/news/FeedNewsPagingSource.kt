/*
 * Loads the news feed page by page in the DOWN direction, and the last returned item's id becomes
 * the next page's key. prevKey is always null, so only forward loads happen, and a failure is
 * reported to the global logger and returned as an error.
 */
package io.zalritec.stashapp.ui.feed.news

import androidx.paging.PagingSource
import androidx.paging.PagingState

import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.domain.interactors.feed.GetFeedNewsInteractor
import io.zalritec.stashapp.domain.model.feed.FeedNews

class FeedNewsPagingSource(
    private val interactor: GetFeedNewsInteractor,
) : PagingSource<Long, FeedNews>() {

    /**
     * Always 0, so a refresh reloads from the start rather than from the visible position.
     */
    override fun getRefreshKey(state: PagingState<Long, FeedNews>): Long {
        return 0
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, FeedNews> {
        return try {
            // The first load has no key and starts at 0, as a refresh does.
            val currentPage = params.key ?: 0L
            val news = interactor.action(
                messageId = currentPage,
                limit = params.loadSize,
                direction = "DOWN",
            )
            // The next key is the last (oldest) returned item's id; an empty page gives null, which
            // ends paging.
            val lastId = news.lastOrNull()?.info?.id
            LoadResult.Page(
                data = news,
                prevKey = null,
                nextKey = lastId,
            )
        } catch (e: Exception) {
            GlobalExceptionLogger.reportException(e)
            LoadResult.Error(throwable = e)
        }
    }
}
