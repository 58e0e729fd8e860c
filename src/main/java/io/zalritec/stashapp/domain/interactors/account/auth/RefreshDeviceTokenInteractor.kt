/*
 * Refreshes the device token when forced or when it has expired, returning false if no refresh was
 * needed or no device token is stored.
 */
package io.zalritec.stashapp.domain.interactors.account.auth

import io.zalritec.stashapp.core.data.data_store.awaitValue
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.data.repository.TokenRepository

class RefreshDeviceTokenInteractor(
    private val prefsManager: DataStorePrefsManager,
    private val tokenRepository: TokenRepository
) {

    suspend operator fun invoke(force: Boolean = false): Boolean {
        if (!force && !prefsManager.isDeviceTokenExpired()) return false
        prefsManager.deviceToken.awaitValue() ?: return false
        // If the device refresh token is null, nothing is refreshed, yet the method still returns
        // true because a device token exists.
        prefsManager.deviceRefreshToken.awaitValue()?.also {
            tokenRepository.refreshDeviceToken(it)
        }
        return true
    }
}
