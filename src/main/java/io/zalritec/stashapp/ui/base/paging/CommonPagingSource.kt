/*
 * Pages through any offset-based source. Each load passes the requested size and offset to the
 * supplied fetcher and turns the items of its PagingResult into a page; any failure is logged and
 * returned as an error.
 */
package io.zalritec.stashapp.ui.base.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.domain.model.base.PagingResult

class CommonPagingSource<T : Any> (
    private val pageFetcher: suspend (pageSize: Int, offset: Int) -> PagingResult<T>
) : PagingSource<Int, T>() {

    /**
     * A refresh always restarts from offset 0, not from the visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val pageSize = params.loadSize
        val offset = params.key ?: 0

        return try {
            val response = pageFetcher.invoke(pageSize, offset)

            // With a load size of 20 and an offset of 40, prevKey is 20; a full page of 20 items
            // gives nextKey 60, while a shorter page ends the paging.
            LoadResult.Page(
                data = response.items,
                prevKey = if (offset == 0 || offset < pageSize) null else offset - pageSize,
                nextKey = if (response.items.size >= pageSize) offset + pageSize else null
            )
        } catch (e: Exception) {
            GlobalExceptionLogger.reportException(e)
            LoadResult.Error(e)
        }
    }
}
