/*
 * Loads one page of games in a custom collection and turns them into games with reviews. The
 * collection type picks which of three API endpoints is called. Each is given the same list id,
 * paging and sort settings, and the returned items are mapped using the platform list from
 * PlatformRepository. Params carries the paging and can be copied with a new limit and offset for
 * the next page.
 */
package io.zalritec.stashapp.domain.interactors.custom_collection

import io.zalritec.stashapp.core.domain.interactor.Interactor
import io.zalritec.stashapp.data.network.mapper.toGamesWithReviews
import io.zalritec.stashapp.data.repository.CustomCollectionRepository
import io.zalritec.stashapp.data.repository.PlatformRepository
import io.zalritec.stashapp.domain.model.CustomCollectionType
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.utils.paged.IPagedParams

class GetCustomCollectionGamesInteractor(
    private val repository: CustomCollectionRepository,
    private val platformRepository: PlatformRepository,
) : Interactor<GetCustomCollectionGamesInteractor.Params, List<GameWithReview>>() {

    override suspend fun doWork(params: Params): List<GameWithReview> {
        val dtos = when(params.collectionType) {
            // The sort field falls back to ADDED_DATE when filterData or its sortField is null.
            CustomCollectionType.ACCOUNT -> repository.apiService.getAccountCollectionGames(
                collectionId = params.listId,
                limit = params.limit,
                offset = params.offset,
                sortField = params.filterData?.sortField?.value ?: SortField.ADDED_DATE.value,
                sortDirection = getSortDirection(params).value
            )
            // USER needs Params.userId; if it is null, the !! throws a NullPointerException before
            // any request is sent.
            CustomCollectionType.USER -> repository.apiService.getUserCollectionGames(
                userId = params.userId!!,
                collectionId = params.listId,
                limit = params.limit,
                offset = params.offset,
                sortField = params.filterData?.sortField?.value ?: SortField.ADDED_DATE.value,
                sortDirection = getSortDirection(params).value
            )
            CustomCollectionType.PUBLIC -> repository.apiService.getCollectionGames(
                collectionId = params.listId,
                limit = params.limit,
                offset = params.offset,
                sortField = params.filterData?.sortField?.value ?: SortField.ADDED_DATE.value,
                sortDirection = getSortDirection(params).value
            )
        }
        return dtos.items.toGamesWithReviews(platformRepository.getPlatforms())
    }

    private companion object {
        /**
         * Chooses the explicit direction first, then the sort field's default direction, then
         * DESC. For example, null filterData gives DESC, and a field with no explicit direction
         * gives that field's defaultDirection.
         */
        private fun getSortDirection(params: Params): SortField.SortDirection {
            return params.filterData?.sortDirection ?:
                    (params.filterData?.sortField?.defaultDirection ?: SortField.SortDirection.DESC)
        }
    }

    data class Params(
        val collectionType: CustomCollectionType,
        val userId: Long? = null,
        val listId: Long,
        val filterData: FilterData?,
        override val limit: Int = 16,
        override val offset: Int = 0
    ) : IPagedParams<Params> {

        /**
         * Keeps the type, user, list and filter, and replaces only the paging values.
         */
        override fun withPaging(limit: Int, offset: Int): Params {
            return copy(limit = limit, offset = offset)
        }
    }
}
