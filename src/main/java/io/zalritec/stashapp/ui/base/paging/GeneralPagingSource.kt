/*
 * Does the same offset paging as CommonPagingSource, but fetches through an Interactor. For each
 * load, the stored params are given this load's size and offset through withPaging, and the list
 * that the interactor returns becomes the page. Key rules match: the first page has no previous
 * key, and a page shorter than the load size has no next key.
 */
package io.zalritec.stashapp.ui.base.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.zalritec.stashapp.core.domain.interactor.Interactor
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.utils.paged.IPagedParams

internal class GeneralPagingSource<T : Any, P : IPagedParams<P>>(
    private val interactor: Interactor<P, List<T>>,
    private val pagedParams: IPagedParams<P>
) : PagingSource<Int, T>() {

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val pageSize = params.loadSize
        val offset = params.key ?: 0

        return try {
            // Each load builds its request from the same stored pagedParams, so earlier loads do
            // not carry their offsets into later ones.
            val updatedParams = pagedParams.withPaging(pageSize, offset)
            val response = interactor.invoke(updatedParams)

            // Keys step by the load size: an offset of 0 has no prevKey, and 15 items returned for
            // a size of 20 means there is no nextKey.
            LoadResult.Page(
                data = response,
                prevKey = if (offset == 0 || offset < pageSize) null else offset - pageSize,
                nextKey = if (response.size >= pageSize) offset + pageSize else null
            )
        } catch (e: Exception) {
            // Any exception, including one from withPaging, is logged and returned as
            // LoadResult.Error instead of being thrown on to the caller.
            GlobalExceptionLogger.reportException(e)
            LoadResult.Error(e)
        }
    }
}
