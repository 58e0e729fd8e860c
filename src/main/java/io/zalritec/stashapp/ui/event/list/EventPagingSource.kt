/*
 * Loads events for the Paging library using item offsets as page keys. Each load first gets the
 * list type from the suspend provider, then asks the interactor for loadSize events from the
 * offset. The result becomes a page with the neighbouring offsets, and any exception is logged and
 * returned as an error result.
 */
package io.zalritec.stashapp.ui.event.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.domain.interactors.event.GetEventListInteractor
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.EventListType

class EventPagingSource(
    private val interactor: GetEventListInteractor,
    private val listType: suspend () -> EventListType,
) : PagingSource<Int, Event>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Event> {
        try {
            // The key is the offset of the first item of the page
            val key = params.key ?: 0
            // The provider runs on every load, so a new list type takes effect on the next page or
            // refresh.
            val listType = listType()
            val result = interactor.execute(
                type = listType,
                pageSize = params.loadSize,
                offset = key
            )
            // For example, key 40 with loadSize 20 gives prevKey 20 and nextKey 60, while a page
            // of fewer than 20 events ends the list.
            return LoadResult.Page(
                data = result.items,
                prevKey = if (key == 0 || key < params.loadSize) null else key - params.loadSize,
                nextKey = if (result.items.size < params.loadSize) null else key + params.loadSize,
            )
        } catch (e: Exception) {
            GlobalExceptionLogger.logException(e)
            return LoadResult.Error(e)
        }
    }

    /**
     * Every refresh restarts from offset 0, whatever position was on screen.
     */
    override fun getRefreshKey(state: PagingState<Int, Event>): Int? {
        return 0
    }
}
