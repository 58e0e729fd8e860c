/*
 * The Hilt application class: it receives an injected preferences manager and a Hilt worker
 * factory, and gives WorkManager a configuration built on that factory. onCreate calls super first
 * so that Hilt has injected the fields before they are read. It then sets up bundled emoji,
 * applies the stored theme as the default night mode, installs the exception callback, schedules
 * background work and loads quotes, in that order.
 */
package io.zalritec.stashapp

import androidx.appcompat.app.AppCompatDelegate
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.BackoffPolicy
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.HiltAndroidApp
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.domain.model.base.AppTheme
import io.zalritec.stashapp.ui.workers.UpdateDeviceDataWorker
import io.zalritec.stashapp.utils.QuotesUtil
import io.zalritec.stashapp.core.data.data_store.get
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider {

    @Inject lateinit var prefsManager: DataStorePrefsManager
    @Inject lateinit var workerFactory: HiltWorkerFactory

    /**
     * The Hilt worker factory lets WorkManager create workers with their injected dependencies,
     * and WorkManager log output below ERROR is suppressed.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(android.util.Log.ERROR)
            .build()

    override fun onCreate() {
        super.onCreate()

        EmojiCompat.init(BundledEmojiCompatConfig(this))

        // runBlocking holds the main thread until the stored theme key is read, so the night mode
        // is set before any activity is created. The key maps through AppTheme.fromKey to its
        // modeValue.
        val nightMode = runBlocking { prefsManager.appTheme.get() }.let { AppTheme.fromKey(it) }.modeValue
        AppCompatDelegate.setDefaultNightMode(nightMode)

        installExceptionHandler()

        setupWorkManager()

        loadQuotes()
    }

    private fun setupWorkManager() {
        try {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // Runs every 48 hours, first about 12 hours after being enqueued, and only on a
            // connected network. Under LINEAR backoff a retry waits 10 minutes times the attempt
            // count, for example 30 minutes on the third attempt.
            val updateDataWork = PeriodicWorkRequestBuilder<UpdateDeviceDataWorker>(48, TimeUnit.HOURS)
                .setInitialDelay(12, TimeUnit.HOURS)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MINUTES)
                .build()
            // KEEP under this unique name leaves an already scheduled request as it is, so running
            // this on each app start does not restart the 48-hour cycle.
            WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork(
                    "update_device_data",
                    ExistingPeriodicWorkPolicy.KEEP,
                    updateDataWork
                )
        } catch (e: Throwable) {
            // Any scheduling failure goes to GlobalExceptionLogger instead of stopping onCreate.
            GlobalExceptionLogger.reportException(e)
        }
    }

    private fun installExceptionHandler() {
        // Replaces whatever handler was set before, and logs each Throwable through Timber with
        // the build flavor and version code.
        GlobalExceptionLogger.exceptionHandler = fun(th: Throwable) {
            val message = "Exception occurred in ${BuildConfig.FLAVOR} flavor" +
                    " and version code = ${BuildConfig.VERSION_CODE}"
            Timber.tag("SmartExceptionHandler").e(th, message)
        }
    }

    private fun loadQuotes() {
        QuotesUtil.initQuotes(this@App)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
