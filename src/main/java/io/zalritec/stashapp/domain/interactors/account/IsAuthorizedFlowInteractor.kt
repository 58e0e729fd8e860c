/*
 * Turns the stored authorization preference into a stream of booleans, emitting again each time
 * that preference's updates flow emits.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsAuthorizedFlowInteractor(
    private val prefsManager: DataStorePrefsManager,
) {
    // Authorized while a stored value is present
    fun observeAuthorized(): Flow<Boolean> {
        return prefsManager.authorized.updates().map { it != null }
    }
}
