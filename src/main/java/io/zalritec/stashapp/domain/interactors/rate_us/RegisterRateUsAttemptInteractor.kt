/*
 * Records an attempt to show the rate-us dialog: saves today's date as an ISO yyyy-MM-dd string,
 * then copies the stored attempt count and shown count from their source preferences to their
 * target preferences, unchanged.
 */
package io.zalritec.stashapp.domain.interactors.rate_us

import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import java.time.LocalDate

class RegisterRateUsAttemptInteractor(private val prefsManager: DataStorePrefsManager) {

    suspend operator fun invoke() {
        /**
         * Attempt to show RateUsDialog
         */
        prefsManager.lastRateUsAttemptDate.set(LocalDate.now().toString())

        val currentAttemptsCount = prefsManager.attemptCountSource.get()
        prefsManager.attemptCountTarget.set(currentAttemptsCount)

        val shownCount = prefsManager.shownCountSource.get()
        prefsManager.shownCountTarget.set(shownCount)
    }
}
