/*
 * Counts the distinct local calendar days on which a session started, using two preferences: the
 * last session date and the day count.
 */
package io.zalritec.stashapp.domain.interactors.session

import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import java.time.LocalDate

class RegisterNewSessionInteractor(
    private val prefsManager: DataStorePrefsManager
) {
    // Counts each new calendar day on which a session was started
    suspend operator fun invoke() {
        val today = LocalDate.now().toString()
        val lastSessionDate = prefsManager.lastSessionDate.get()
        // Dates are compared as LocalDate's ISO text, so a second call on the same day changes
        // nothing.
        if (lastSessionDate == today) return
        var cur = prefsManager.activeSessionDaysAmount.get()
        cur++
        prefsManager.activeSessionDaysAmount.set(cur)
        prefsManager.lastSessionDate.set(value = today)
    }
}
