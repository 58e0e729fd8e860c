package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager

class ObCompletedInteractor(
    val dataStore: DataStorePrefsManager
) {
    // Records that onboarding is done, so the next start goes straight to the main screen.
    suspend fun execute() {
        dataStore.obCompleted.set(true)
    }
}
