/*
 * Adapts a suspend offset-and-limit loader to Paging: load asks loadPage for params.loadSize items
 * from the key's offset. The next key moves past the items received, and a short page ends the
 * list.
 */
package io.zalritec.stashapp.utils.paged

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import kotlinx.coroutines.CancellationException

/**
 * Pages keyed by item offset, loaded as plain lists; a page shorter than asked for is the last.
 */
class PagedSource<T : Any>(
    private val loadPage: suspend (offset: Int, limit: Int) -> List<T>,
) : PagingSource<Int, T>() {

    /**
     * Refresh always restarts at offset 0, not near the visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val offset = params.key ?: 0
        return try {
            val items = loadPage(offset, params.loadSize)
            // Pages only append. Example: offset 40, loadSize 20, 20 items gives next key 60; 7
            // items gives null.
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (items.size < params.loadSize) null else offset + items.size,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, rather than becoming an Error page.
            throw e
        } catch (e: Exception) {
            GlobalExceptionLogger.reportException(e)
            LoadResult.Error(e)
        }
    }
}
