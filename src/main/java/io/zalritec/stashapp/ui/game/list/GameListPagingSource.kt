/*
 * Loads pages of games for one list type by item offset. It reads the current filter on each load,
 * and any exception is logged and then returned as a paging error.
 */
package io.zalritec.stashapp.ui.game.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.GameWithReview

class GameListPagingSource(
    private val type: GameListType,
    private val filterProvider: suspend () -> FilterData,
    private val interactor: GetGameListInteractor,
) : PagingSource<Int, GameWithReview>() {

    override fun getRefreshKey(state: PagingState<Int, GameWithReview>): Int? {
        // Every refresh restarts from offset 0, not from the scrolled position.
        return 0
    }

    // Keys are item offsets; each page advances the offset by the load size
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GameWithReview> {
        val loadSize = params.loadSize
        val key = params.key ?: 0

        return try {
            val filterData = filterProvider()

            val gameList = interactor(
                type = type,
                limit = loadSize,
                offset = key,
                filter = filterData,
            )

            // A page shorter than loadSize ends the list: with loadSize 20 and key 40, 20 games
            // give next key 60, while 13 games give null.
            val nextKey = if (gameList.size < loadSize) {
                null
            } else {
                key + loadSize
            }

            // Offsets below one load size have no earlier page; key 60 with loadSize 20 gives
            // prevKey 40.
            val prevKey = if (key == 0 || key < loadSize) {
                null
            } else {
                key - loadSize
            }
            LoadResult.Page(
                data = gameList,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (e: Exception) {
            GlobalExceptionLogger.reportException(e)
            LoadResult.Error(e)
        }
    }
}
