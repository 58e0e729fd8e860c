/*
 * Provides platforms from the local database, either as a live stream or as a one-time list kept
 * in memory, and refreshes that database from the remote API. Both read paths convert entities
 * with toPlatform and put known platforms first, then the newest latest release date first.
 * syncPlatforms is the only method here that writes platform rows.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.data.local.db.PersistenceDatabase
import io.zalritec.stashapp.data.local.db.model.PlatformEntity
import io.zalritec.stashapp.data.network.ApiRestService
import io.zalritec.stashapp.data.network.mapper.toPlatform
import io.zalritec.stashapp.domain.model.game.Platform
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

@Singleton
class PlatformRepository(
    private val apiService: ApiRestService,
    private val database: PersistenceDatabase,
) {
    /**
     * Filled by the first getPlatforms call that finds rows. An empty list counts as not cached,
     * so an empty table is queried again on every call. Later syncs do not refresh it.
     */
    private var platforms: List<Platform> = emptyList()

    fun getPlatformsFlow(): Flow<List<Platform>> = database.platformDao
        .observePlatforms()
        .map { platformEntities ->
            platformEntities
                .map { it.toPlatform() }
                .sortedWith(
                    compareByDescending<Platform> { it.isKnown }
                        .thenByDescending { it.latestReleaseDate }
                )
        }

    /**
     * Returns the cached list when it is present. Otherwise it reads all rows once, sorts them the
     * same way as getPlatformsFlow and stores the result.
     */
    suspend fun getPlatforms(): List<Platform> {
        if (platforms.isNotEmpty()) {
            return platforms
        }
        val platformEntities = database.platformDao
            .getAllPlatforms()

        val platformsEntities = platformEntities
            .map { it.toPlatform() }
            .sortedWith(
                compareByDescending<Platform> { it.isKnown }
                    .thenByDescending { it.latestReleaseDate }
            )
            .also { platforms = it }
        return platformsEntities
    }


    suspend fun isEmpty() = database.platformDao.getPlatformCount() == 0

    suspend fun syncPlatforms() {
        withContext(Dispatchers.IO) {
            // Items without a name are dropped. A missing abbreviation falls back to the name, so
            // name "Foo" with a null abbreviation gives the abbreviation "Foo".
            val personIds = apiService.getPlatforms()
                .filter { it.name != null }
                .map { platform ->
                    PlatformEntity(
                        id = platform.id,
                        name = platform.name.orEmpty(),
                        abbreviation = platform.abbreviation ?: platform.name.orEmpty(),
                        generation = platform.generation,
                        family = platform.family?.let {
                            PlatformEntity.Family(
                                it.id,
                                it.name
                            )
                        },
                        latestReleaseDate = platform.latestReleaseDate
                    )
                }
            database.platformDao.setPlatforms(ArrayList(personIds))
        }
    }

}
