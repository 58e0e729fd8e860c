/*
 * Decides whether the rate-us prompt should appear at startup from counters and dates kept in
 * DataStorePrefsManager. invoke returns false at the first failing check: already rated, already
 * shown today, wrong active day, then too little activity since the last prompt.
 */
package io.zalritec.stashapp.domain.interactors.rate_us

import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import java.time.LocalDate

class IsNeedToShowStartupRateUsInteractor(
    private val prefsManager: DataStorePrefsManager,
) {
    suspend operator fun invoke(): Boolean {
        return when {
            prefsManager.isRateUsDone.get() -> false

            !isNotShowedRateUsToday() -> false

            !canBeShownInCurrentActiveDay() -> false

            !isEnoughRequirements() -> false

            else -> true
        }
    }

    private suspend fun canBeShownInCurrentActiveDay(): Boolean {
        val activeDays = prefsManager.activeDaysCount.get()

        // True on active days 3, 7, 10 and 15, then on every fifth day from 20 on; for example, 25
        // passes and 23 fails.
        return activeDays in listOf(3, 7, 10, 15) || (activeDays >= 20 && activeDays % 5 == 0)
    }

    private suspend fun isEnoughCollectionsCreated(): Boolean {
        val collectionsAtLastRateUs = prefsManager.collectionsCountAtLastRateUs.get()
        val currentCollectionsCount = prefsManager.collectionsCount.get()

        return currentCollectionsCount > collectionsAtLastRateUs
    }

    private suspend fun isEnoughGamesStatusChanged(): Boolean {
        val gamesStatusAtLastRateUs = prefsManager.gamesStatusCountAtLastRateUs.get()
        val currentGamesStatusCount = prefsManager.gamesStatusCount.get()

        // At least 10 status changes are needed since the last prompt: 14 now against 5 stored
        // gives 9, so false.
        return (currentGamesStatusCount - gamesStatusAtLastRateUs) >= 10
    }

    private suspend fun isEnoughRequirements(): Boolean {
        return when {
            isEnoughCollectionsCreated() -> true

            isEnoughGamesStatusChanged() -> true

            else -> false
        }
    }

    private suspend fun isNotShowedRateUsToday(): Boolean {
        val lastRateUsDate = prefsManager.lastRateUsDate.get()

        // Compares the stored string with today's ISO date from LocalDate.toString, such as
        // 2024-05-01; a missing date counts as not shown.
        return lastRateUsDate == null || lastRateUsDate != LocalDate.now().toString()
    }
}
