package io.zalritec.stashapp.utils.paged

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.domain.model.base.PagingResult
import kotlinx.coroutines.CancellationException

/**
 * Pages keyed by item offset, loaded as PagingResults; the list ends at the result's total, or at
 * an empty page.
 */
class BasePagingSource<T : Any>(
    private val loadPage: suspend (offset: Int, limit: Int) -> PagingResult<T>,
) : PagingSource<Int, T>() {

    /**
     * Refresh always restarts from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val offset = params.key ?: 0
        return try {
            val page = loadPage(offset, params.loadSize)
            val nextOffset = offset + page.items.size
            LoadResult.Page(
                data = page.items,
                prevKey = null,
                nextKey = if (page.items.isEmpty() || nextOffset >= page.total) null else nextOffset,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            GlobalExceptionLogger.reportException(e)
            LoadResult.Error(e)
        }
    }
}
