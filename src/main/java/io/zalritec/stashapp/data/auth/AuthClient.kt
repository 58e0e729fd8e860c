/*
 * Supplies and renews bearer tokens for API calls, preferring a stored user auth token over a
 * device token kept in the same preferences store. When neither token exists, getAccessToken
 * registers the device under refreshMutex and reads back the stored device token. Registration
 * builds a payload from a device id, platform details and an optional messaging token, then saves
 * the returned tokens. Refreshing picks the auth or device refresh token by whether an auth token
 * is stored, and refreshToken sends the request and passes the result to save or reset callbacks.
 * onTokenReady runs only after a rejected auth refresh clears the auth token.
 */
package io.zalritec.stashapp.data.auth

import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.data.network.ApiRestService
import io.zalritec.stashapp.data.network.model.AccessTokenApiModel
import io.zalritec.stashapp.data.network.request.RefreshTokenRequest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CancellationException

class AuthClient(
    val apiService: ApiRestService,
    val prefsManager: DataStorePrefsManager,
    val onTokenReady: suspend () -> Unit,
) {
    /**
     * Serialises the registration path of getAccessToken so that concurrent callers trigger at
     * most one registerDevice.
     */
    val refreshMutex = Mutex()

    suspend fun getAccessToken(forceRefresh: Boolean): String? {
        val token = prefsManager.authToken.get() ?: prefsManager.deviceToken.get()
        // With the flag set, only the stored token is returned and no device is registered
        if (forceRefresh || token != null) return token

        // Re-reading the device token under the lock lets concurrent callers that all found
        // nothing wait for one registration instead of each registering a device.
        return refreshMutex.withLock {
            prefsManager.deviceToken.get() ?: run {
                registerDevice()
                // registerDevice logs and swallows failures other than cancellation, so this read
                // yields null when registration failed.
                prefsManager.deviceToken.get()
            }
        }
    }

    suspend fun refreshAccessToken(): String? {
        // Only the presence of an auth token selects the path, so a null auth refresh token makes
        // refreshToken return null without falling back to the device token.
        return if (prefsManager.authToken.get() != null) {
            refreshAuthToken()
        } else {
            refreshDeviceToken()
        }
    }

    suspend fun refreshAuthToken(): String? {
        FirebaseCrashlytics.getInstance().log("Refresh auth token start")
        return refreshToken(
            currentToken = prefsManager.authRefreshToken.get(),
            onSave = { data ->
                prefsManager.saveAuthToken(data.expiresIn, data.token, data.refreshToken)
            },
            onReset = {
                prefsManager.clearAuthToken()
                onTokenReady()
            }
        )
    }

    suspend fun refreshDeviceToken(): String? {
        FirebaseCrashlytics.getInstance().log("Refresh device token start")
        return refreshToken(
            currentToken = prefsManager.deviceRefreshToken.get(),
            onSave = { data ->
                prefsManager.saveDeviceToken(data.expiresIn, data.token, data.refreshToken)
            },
            onReset = { prefsManager.clearDeviceToken() }
        )
    }

    suspend fun refreshToken(
        currentToken: String?,
        onSave: suspend (AccessTokenApiModel) -> Unit,
        onReset: suspend () -> Unit,
    ): String? {
        // A missing refresh token returns null without a network call.
        currentToken ?: return null

        val response = apiService.refreshToken(RefreshTokenRequest(currentToken))
        return if (response.isSuccessful) {
            // A successful response with an empty body returns null and leaves the stored tokens
            // unchanged.
            val tokens = response.body() ?: return null
            onSave(tokens)
            tokens.token
        } else {
            // Only 401 and 405 trigger the reset callback; other failures, such as 500, keep the
            // stored tokens so a later refresh can retry.
            if (response.code() == 401 || response.code() == 405) {
                onReset()
            }
            null
        }
    }

    suspend fun registerDevice() {
        FirebaseCrashlytics.getInstance().log("Register device start")
        try {
            val params = mutableMapOf(
                "id" to getDeviceId(),
                "deviceModel" to Build.MODEL,
                "platform" to "android",
                "platformVersion" to Build.VERSION.SDK_INT.toString(),
                "timeZone" to TimeZone.getDefault().id,
                "appVersion" to "2.50.0"
            )
            // The messaging token is added only when fetching it succeeded.
            getFcmToken()?.let { params["firebaseToken"] = it }
            val tokens = apiService.registerDevice(params).accessToken
            prefsManager.saveDeviceToken(tokens.expiresIn, tokens.token, tokens.refreshToken)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            GlobalExceptionLogger.reportException(e)
        }
    }

    suspend fun getDeviceId(): String {
        prefsManager.deviceId.get()?.let { return it }

        // The lookup order is the stored id, then the installation id, then a new random UUID; any
        // failure of the installation lookup falls through to the UUID.
        runCatching { FirebaseInstallations.getInstance().id.await() }.getOrNull()?.let { return it }

        // Only a locally generated id is stored
        val id = UUID.randomUUID().toString()
        prefsManager.deviceId.set(id)
        return id
    }

    /**
     * Any failure becomes null, so callers treat the messaging token as optional.
     */
    suspend fun getFcmToken() = runCatching {
        FirebaseMessaging.getInstance().token.await()
    }.getOrNull()

    companion object
}
