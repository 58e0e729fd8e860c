package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.data.local.db.dao.PlatformDao
import io.zalritec.stashapp.data.network.ApiRestService
import io.zalritec.stashapp.data.network.mapper.toEvent
import io.zalritec.stashapp.data.network.mapper.toGamesWithReviews
import io.zalritec.stashapp.data.network.mapper.toPlatform
import io.zalritec.stashapp.domain.model.base.PagingResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton

class EventRepository @Inject constructor(
    private val apiService: ApiRestService,
    private val platformDao: PlatformDao
) {
    /**
     * The status is appended verbatim to "releaseStatus:" to form the filter. Events come newest
     * start date first.
     */
    suspend fun loadEvents(offset: Int, limit: Int, status: String) =
        apiService.getGameEvents(
            offset = offset,
            limit = limit,
            sort = "START_DATE",
            direction = "DESC",
            filter = "releaseStatus:".plus(status)
        ).let {
            PagingResult(
                items = it.items.map { event -> event.toEvent() },
                limit = it.limit,
                offset = it.offset,
                total = it.total
            )
        }

    /**
     * Reads from the local database only, with no network call.
     */
    suspend fun getAllPlatforms() = platformDao.getPlatformCount().map { it.toPlatform() }

    suspend fun loadEventBySlug(slug: String) = apiService.getEventBySlug(slug).toEvent()
    /**
     * Platforms are re-read from the database for every page so that the games on it can be mapped
     * with them.
     */
    suspend fun loadEventGames(
        id: Long,
        offset: Int,
        limit: Int,
        query: String,
        sort: String,
    ) =
        apiService.getEventItems(
            id,
            offset,
            limit,
            query,
            sort
        ).items.toGamesWithReviews(getAllPlatforms())

}
