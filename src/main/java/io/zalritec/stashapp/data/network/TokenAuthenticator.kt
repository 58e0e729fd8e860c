/*
 * Lets OkHttp retry a request that got a 401 by refreshing a stored token and resending the
 * request with a new Bearer header. The refresh interactors write new tokens to preferences, and
 * the authenticator then reads them back from there. The auth token is preferred, and the device
 * token is used only when no auth token is stored.
 */
package io.zalritec.stashapp.data.network

import io.zalritec.stashapp.core.data.data_store.awaitValue
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.domain.interactors.account.auth.RefreshAuthTokenInteractor
import io.zalritec.stashapp.domain.interactors.account.auth.RefreshDeviceTokenInteractor
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val refreshDeviceTokenInteractor: RefreshDeviceTokenInteractor,
    private val refreshAuthTokenInteractor: RefreshAuthTokenInteractor,
    private val analyticsManager: AnalyticsManager,
    private val prefsManager: DataStorePrefsManager
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A refreshed token has already been tried once, so pass the 401 on.
        if (response.priorResponse != null) return null
        analyticsManager.logEvent("error_401_update_device_data_start")
        // Authenticator.authenticate is synchronous, so the suspend refresh calls must block the
        // OkHttp thread until they finish.
        val token = runBlocking {
            val authToken = prefsManager.authToken.awaitValue()

            // Without an auth token, fall back to the device token
            if (authToken == null) {
                val deviceToken = prefsManager.deviceToken.awaitValue()
                if (deviceToken == null) return@runBlocking null
                // force = true skips the expiry check, because the server has just rejected the
                // token whatever its stored expiry says.
                refreshDeviceTokenInteractor(true)
                analyticsManager.logEvent("error_401_refresh_device_token")
                return@runBlocking prefsManager.deviceToken.awaitValue()
            }
            refreshAuthTokenInteractor(true)
            analyticsManager.logEvent("error_401_refresh_auth_token")
            prefsManager.authToken.awaitValue()
        }
        // Returning null tells OkHttp to stop retrying and hand the 401 response to the caller.
        return if (token != null) {
            response.request
                .newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
        } else null
    }
}
