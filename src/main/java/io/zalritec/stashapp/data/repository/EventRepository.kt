/*
 * Loads game events and the games in an event from the REST service and maps them to domain
 * models. Platforms come from the local database and are used to resolve the platforms of each
 * event's games. The network methods pass their paging arguments straight through and wrap the
 * list response in a PagingResult.
 */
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
     * Returns events sorted by start date, newest first. Status "X" becomes the filter
     * "releaseStatus:X".
     */
    suspend fun loadEvents(offset: Int, limit: Int, status: String) =
        apiService.getGameEvents(
            offset = offset,
            limit = limit,
            sortField = "START_DATE",
            sortDirection = "DESC",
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
     * Reads the whole local platform table on each call.
     */
    suspend fun getAllPlatforms() = platformDao.getAllPlatforms().map { it.toPlatform() }

    suspend fun loadEventBySlug(slug: String) = apiService.getEventBySlug(slug).toEvent()
    /**
     * Fetches the platform list again on every page, then hands it to toGamesWithReviews along
     * with the event items.
     */
    suspend fun loadEventGames(
        eventId: Long,
        offset: Int,
        limit: Int,
        orderBy: String,
        orderDirection: String,
    ) =
        apiService.getEventItems(
            eventId,
            limit,
            offset,
            orderBy,
            orderDirection
        ).items.toGamesWithReviews(getAllPlatforms())

}
