/*
 * Refreshes the stored platform list from the server when the last sync date calls for it, then
 * records today's date.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.data.repository.PlatformRepository
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class SyncPlatformsIfNeedInteractor(
    private val platformRepository: PlatformRepository,
    private val dataStorePrefsManager: DataStorePrefsManager
) {
    suspend operator fun invoke() {
        // A sync from 7 days ago gives until(...) = 7, which meets the limit. A sync from 6 days
        // ago gives 6, so nothing happens unless the repository is empty.
        val lastSyncDate = dataStorePrefsManager.platformsLastSyncDate.get()
        // Resync when never synced, synced a week or more ago, or nothing is stored
        if (lastSyncDate == null ||
            (lastSyncDate.until(LocalDate.now(), ChronoUnit.DAYS)) >= 7 ||
            platformRepository.isEmpty()
            ) {
            // The date is written only after syncPlatforms returns, so a failed sync keeps the old
            // date and the next call tries again.
            platformRepository.syncPlatforms()
            dataStorePrefsManager.platformsLastSyncDate.set(LocalDate.now())
        }
    }
}
