/*
 * Suspends to read the authorization preference once and returns true when a non-null value is
 * stored.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager

class IsAuthorizedInteractor(
    private val prefsManager: DataStorePrefsManager
) {
    suspend fun isAuthorized(): Boolean {
        return prefsManager.authorized.get() != null
    }
}
