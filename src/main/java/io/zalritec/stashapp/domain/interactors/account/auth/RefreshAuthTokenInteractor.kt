/*
 * Refreshes the auth token when forced or when it has expired, returning false if no refresh was
 * needed or no auth token is stored.
 */
package io.zalritec.stashapp.domain.interactors.account.auth

import io.zalritec.stashapp.core.data.data_store.awaitValue
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.data.repository.TokenRepository

class RefreshAuthTokenInteractor(
    private val prefsManager: DataStorePrefsManager,
    private val tokenRepository: TokenRepository
) {

    suspend operator fun invoke(force: Boolean = false): Boolean {
        if (!force && !prefsManager.isAuthTokenExpired()) return false
        prefsManager.authToken.awaitValue() ?: return false
        // The result is true even when no refresh token exists, so true means an auth token was
        // present, not that a refresh took place.
        prefsManager.authRefreshToken.awaitValue()?.also {
            tokenRepository.refreshAuthToken(it)
        }
        return true
    }
}
