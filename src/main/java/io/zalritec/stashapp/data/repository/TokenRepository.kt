/*
 * Registers this device with the backend and keeps its device and user auth tokens current in the
 * preferences store. A device id comes from the stored value, the Firebase installation id or a
 * random UUID, and is sent with device details and an optional messaging token to obtain device
 * tokens. Both refresh methods call the same refresh endpoint and store the result in the auth or
 * device slots. Every public method logs failures instead of throwing, except cancellation, which
 * is rethrown.
 */
package io.zalritec.stashapp.data.repository

import android.os.Build
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.data.local.db.PersistenceDatabase
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.data.network.TokenApiRestService
import kotlinx.coroutines.tasks.await
import retrofit2.HttpException
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TokenRepository @Inject constructor(
    private val authApiRestService: TokenApiRestService,
    private val persistenceDatabase: PersistenceDatabase,
    private val prefsManager: DataStorePrefsManager,
) {
    /**
     * Uses the stored id when present, otherwise the Firebase installation id, falling back to a
     * random UUID if that lookup fails. Nothing is stored here, so until a registration succeeds
     * each call may produce a different id.
     */
    private suspend fun getDeviceId(): String {
        val cached = prefsManager.deviceId.get()
        if (cached != null) return cached

        val deviceId = runCatching { FirebaseInstallations.getInstance().id.await() }.getOrNull()
            ?: UUID.randomUUID().toString()

        return deviceId
    }

    /**
     * Any failure while fetching the messaging token yields null instead of an exception.
     */
    private suspend fun getFcmToken(): String? =
        runCatching { FirebaseMessaging.getInstance().token.await() }.getOrNull()

    /**
     * Registration without a messaging token happens only when no device token is stored yet.
     */
    suspend fun checkOrCreateDeviceAccessToken() {
        // An existing device token means the device is already registered
        if (prefsManager.deviceToken.get() != null) return
        Firebase.crashlytics.log("checkOrCreateDeviceAccessToken")
        createDeviceAccessToken(fcmToken = null)
    }

    /**
     * A successful response with a body replaces all three auth values. A successful response with
     * an empty body changes nothing.
     */
    suspend fun refreshAuthToken(refreshToken: String) {
        try {
            val response = authApiRestService.refreshToken(
                body = mapOf("refreshToken" to refreshToken)
            )

            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    prefsManager.saveAuthToken(
                        authToken = data.token,
                        authExpiresIn = data.expiresIn,
                        authRefreshToken = data.refreshToken
                    )
                }
            } else {
                // A 400 or 401 means the refresh token was rejected, so stored accounts and the
                // auth token are cleared before the error is raised.
                if (response.code() == 400 || response.code() == 401) {
                    persistenceDatabase.accountDao.deleteAll()
                    prefsManager.clearAuthToken()
                }
                Firebase.crashlytics.log("Message refresh auth token: ${response.message()}")
                // The catch below intercepts this and only logs it, so callers never see a failure
                // from this method.
                throw HttpException(response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            GlobalExceptionLogger.logException(e)
        }
    }

    private suspend fun createDeviceAccessToken(fcmToken: String?) {
        try {
            val deviceId = getDeviceId()
            val body = mutableMapOf(
                "id" to deviceId,
                "deviceModel" to Build.MODEL,
                "platform" to "android",
                "platformVersion" to Build.VERSION.SDK_INT.toString(),
                "timeZone" to TimeZone.getDefault().id,
                "appVersion" to "2.24.0"
            )
            // The firebaseToken key is added only when a token is known. Otherwise the body holds
            // just the six fields above.
            if (fcmToken != null) body["firebaseToken"] = fcmToken

            val response = authApiRestService.registerDevice(body)
            val data = response.accessToken

            prefsManager.saveDeviceToken(
                deviceAccessToken = data.token,
                deviceExpiresIn = data.expiresIn,
                deviceRefreshToken = data.refreshToken
            )
            // The id is saved after the tokens, so it is stored only once registration has
            // returned and its tokens are saved.
            prefsManager.deviceId.set(deviceId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Firebase.crashlytics.log("createDeviceAccessToken with fcm=$fcmToken")
            GlobalExceptionLogger.logException(e)
        }
    }

    suspend fun refreshDeviceToken(refreshToken: String) {
        try {
            val response = authApiRestService.refreshToken(
                body = mapOf("refreshToken" to refreshToken)
            )

            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    prefsManager.saveDeviceToken(
                        deviceAccessToken = data.token,
                        deviceExpiresIn = data.expiresIn,
                        deviceRefreshToken = data.refreshToken
                    )
                }
            } else {
                // Only the device token is cleared here. Stored accounts and auth tokens are left
                // untouched, unlike the auth refresh.
                if (response.code() == 400 || response.code() == 401) {
                    prefsManager.clearDeviceToken()
                }
                Firebase.crashlytics.log("Message refresh device token: ${response.message()}")
                throw HttpException(response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            GlobalExceptionLogger.logException(e)
        }
    }

    /**
     * An explicit token takes priority. Otherwise one is fetched, and if that returns null,
     * registration proceeds without it.
     */
    suspend fun registerDevice(fcmToken: String? = null) {
        val resolvedToken = fcmToken ?: getFcmToken()
        createDeviceAccessToken(fcmToken = resolvedToken)
    }

    companion object
}
