/*
 * Registers the device and, if it is then marked registered, refreshes the auth token, logging
 * analytics along the way. Any exception is reported and turned into a retry so WorkManager
 * reschedules the job.
 */
package io.zalritec.stashapp.ui.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.data.auth.AuthClient

class UpdateDeviceDataWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val authClient: AuthClient,
    private val analyticsManager: AnalyticsManager,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            analyticsManager.logEvent("update_device_data_start")

            authClient.registerDevice()

            // The registration flag is checked after registerDevice, and the refresh event is
            // logged only when refreshAuthToken returns non-null.
            if (authClient.prefsManager.isDeviceRegistered()) {
                authClient.refreshAuthToken()
                    ?.let { analyticsManager.logEvent("refresh_auth_token") }
            }

            Result.Success(Data.EMPTY)
        } catch (e: Exception) {
            GlobalExceptionLogger.reportException(e)
            // Every exception leads to Retry, so the job repeats until it succeeds or is
            // cancelled.
            Result.Retry()
        }
    }
}
