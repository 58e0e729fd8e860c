/*
 * Loads custom collections of one list type page by page for Paging, using an item offset as the
 * page key. Each load asks the interactor for loadSize items at that offset and derives the
 * neighbor keys from the offset and the result size. A failure is logged and returned as
 * LoadResult.Error.
 */
package io.zalritec.stashapp.ui.custom_collection.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.domain.interactors.custom_collection.GetCustomCollectionsInteractor
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionListType

class CustomCollectionPagingSource(
    private val type: CustomCollectionListType,
    private val interactor: GetCustomCollectionsInteractor,
) : PagingSource<Int, CustomCollection>() {

    /**
     * Refresh always restarts from offset 0, so it reloads from the first item rather than near
     * the anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, CustomCollection>): Int? = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CustomCollection> {
        val limit = params.loadSize
        // A null key means the initial load, which starts at offset 0.
        val offset = params.key ?: 0
        try {
            val res = interactor(type, limit, offset)
            // With limit 20 and offset 40, a full page of 20 gives prevKey 20 and nextKey 60.
            // Fewer than 20 items marks the end, so nextKey is null. Offset 10 gives no prevKey.
            return LoadResult.Page(
                data = res.items,
                prevKey = if (offset == 0 || offset < limit) null
                else offset - limit,
                nextKey = if (res.items.size < limit) null
                else offset + limit,
            )
        } catch (e: Exception) {
            // The exception is logged and returned as an error result, not thrown, so Paging
            // reports the failure.
            GlobalExceptionLogger.log(e)
            return LoadResult.Error(e)
        }
    }

}
