/*
 * Detects ANRs by polling the system's list of processes in error state from one shared daemon
 * watchdog thread, and saves a report to disk so the next session can pick it up. Every enabled
 * instance joins a companion-level set guarded by a single lock. The first one registered starts
 * the thread, and the thread then uses whichever catcher is first in the set. When the current
 * process shows up as not responding, the watchdog writes one report per instance name and then
 * idles until it is interrupted. consumePreviousAnrs later reads and deletes that file, and stop
 * tears the thread down once the last catcher leaves.
 */
package com.amplitude.android.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process
import com.amplitude.android.crash.CrashTrackingRemoteConfig
import java.io.File
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Legacy ANR catcher.
 *
 * Uses a watchdog thread that checks `ActivityManager.getProcessesInErrorState()`
 * to detect ANRs and writes reports to a file in case the process is killed
 * before the ANR can be reported on the next session.
 */
internal class LegacyAnrCatcher(
    context: Context,
    private val instanceName: String,
    private val dispatcher: CoroutineDispatcher,
    private val remoteConfig: CrashTrackingRemoteConfig,
) : AnrCatcher {
    /**
     * The watchdog queries system services through this context of the first registered catcher,
     * on behalf of all catchers.
     */
    private val appContext: Context = context.applicationContext

    /**
     * Created on first use; when its reportDir value is null, both writing and reading skip the
     * report file.
     */
    private val anrStorage by lazy {
        AnrStorage(appContext, instanceName)
    }

    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Registration happens only when remote config is enabled at construction, so a disabled
     * catcher never joins the set and its stop does nothing. A new thread starts only if none
     * exists or the previous one has died, so three catchers built in a row share one watchdog.
     */
    init {
        if (remoteConfig.isEnabled()) {
            synchronized(LegacyAnrCatcher.lock) {
                activeCatchers.add(this)
                val existing = watchdogThread
                if (existing == null || !existing.isAlive) {
                    val thread =
                        Thread(
                            {
                                // One watchdog serves all active catchers; any of them provides the app context
                                val catcher = synchronized(lock) { activeCatchers.firstOrNull() }
                                // The set may already be empty if stop ran before the thread got
                                // here, and then the thread ends at once.
                                if (catcher != null) {
                                    try {
                                        // This token is created here and never set elsewhere, so
                                        // the loop ends only by interruption, which arrives as the
                                        // InterruptedException caught below.
                                        runWatchdog(catcher, AtomicBoolean(false))
                                    } catch (e: InterruptedException) {
                                        // Watchdog was stopped
                                    }
                                }
                            },
                            "amplitude-anr-watchdog",
                        )
                    // Daemon status lets the JVM exit without waiting on this thread.
                    thread.isDaemon = true
                    watchdogThread = thread
                    thread.start()
                }
            }
        }
    }

    @Suppress("MagicNumber")
    private fun checkIfMainThreadBlocked(): Boolean {
        // A missing service, a null list or any exception while asking for it all count as not
        // blocked.
        val processErrorStateInfo: List<ActivityManager.ProcessErrorStateInfo> =
            try {
                val activityManager =
                    appContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                        ?: return false

                activityManager.processesInErrorState
                    ?: return false
            } catch (e: Exception) {
                return false
            }

        val pid = Process.myPid()
        // Only an entry with this process's own pid and the NOT_RESPONDING condition counts;
        // entries for other processes or other conditions are ignored.
        for (errorInfo in processErrorStateInfo) {
            if (errorInfo.pid == pid &&
                errorInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
            ) {
                return true
            }
        }

        return false
    }

    /**
     * Writes the ANR report to file while the process is still alive.
     * Called from the watchdog thread when an ANR is detected.
     */
    @Suppress("MagicNumber")
    fun writeAnrReport() {
        // Config is consulted again at write time, so a catcher whose config now reports disabled
        // writes nothing.
        if (!remoteConfig.isEnabled()) return

        val anrDir = anrStorage.reportDir.value ?: return

        // Shares AnrStorage.lock with consumePreviousAnrs so a read never overlaps a half-written
        // file; outputStream replaces any earlier report.
        synchronized(AnrStorage.lock) {
            val anrFile = File(anrDir, "com.amplitude.anr_report")
            anrFile.outputStream().use { stream ->
                val writer =
                    PrintWriter(
                        OutputStreamWriter(stream, Charsets.UTF_8),
                    )

                // Write ANR header
                writer.println("ANR detected")

                // Add timeout
                writer.print("Timeout: ")
                writer.print(ANR_TIMEOUT_MS)
                writer.println("ms")
                writer.println()

                // Write standard ANR details
                AnrStorage.writeDetails(writer)

                writer.flush()
                // flush only empties the writer's buffer; syncing the descriptor asks the OS to
                // persist the bytes before the process may be killed.
                stream.fd.sync()
            }
        }
    }

    /**
     * Only the last active catcher to stop detaches the thread: with two catchers, the first stop
     * leaves the watchdog running. A second stop on the same catcher finds nothing to remove and
     * does nothing.
     */
    override fun stop() {
        var threadToJoin: Thread? = null
        synchronized(LegacyAnrCatcher.lock) {
            val wasActive = activeCatchers.remove(this)
            if (wasActive && activeCatchers.isEmpty()) {
                threadToJoin = watchdogThread
                watchdogThread = null
            }
        }
        // Interrupt and join run outside the lock because the watchdog takes that lock while
        // writing; the join waits at most one second.
        threadToJoin?.let { t ->
            t.interrupt()
            t.join(1000)
        }
    }

    override suspend fun consumePreviousAnrs(block: (() -> List<String>) -> Unit) {
        withContext(dispatcher) {
            // The file is read only if block calls the supplied function, and then on dispatcher;
            // the resulting list holds at most one report.
            block {
                val anrDir = anrStorage.reportDir.value
                var report: String? = null
                if (anrDir != null) {
                    synchronized(AnrStorage.lock) {
                        val anrFile = File(anrDir, "com.amplitude.anr_report")
                        if (anrFile.exists()) {
                            try {
                                val text = anrFile.readText()
                                // An empty file yields no report, but it is still deleted.
                                if (text.isNotEmpty()) {
                                    report = text
                                }
                            } catch (e: CancellationException) {
                                // Cancellation propagates, yet the finally block still removes the
                                // file.
                                throw e
                            } catch (e: Exception) {
                                // Ignore unreadable reports
                            } finally {
                                // A report is consumed only once
                                anrFile.delete()
                            }
                        }
                    }
                }
                val result = report
                if (result == null) emptyList() else listOf(result)
            }
        }
    }

    companion object {
        /**
         * Guards activeCatchers and watchdogThread, which all instances share.
         */
        private val lock = Any()
        private val activeCatchers = mutableSetOf<LegacyAnrCatcher>()
        private var watchdogThread: Thread? = null

        private fun runWatchdog(
            catcher: LegacyAnrCatcher,
            token: AtomicBoolean,
        ) {
            while (!token.get()) {
                // Checked before each poll so that an interrupt which landed outside Thread.sleep
                // still stops the loop.
                if (Thread.currentThread().isInterrupted) {
                    throw InterruptedException()
                }
                // Check if main thread is blocked
                if (catcher.checkIfMainThreadBlocked()) {
                    // Write ANR report to file while process is still alive.
                    synchronized(lock) {
                        // A thread that stop has already replaced skips writing, so only the
                        // current watchdog reports.
                        if (watchdogThread === Thread.currentThread()) {
                            // One report per instance name
                            val catchersByName = activeCatchers.associateBy { it.instanceName }
                            for (activeCatcher in catchersByName.values) {
                                try {
                                    activeCatcher.writeAnrReport()
                                } catch (e: Throwable) {
                                    // Silently fail
                                }
                            }
                        }
                    }
                    // Wait indefinitely until stopped
                    sleepUntilOrCancelled(token, Long.MAX_VALUE)
                    // After a report the watchdog never polls again: the sleep above returns only
                    // once the token is set, and otherwise the thread leaves by interruption.
                    return
                }

                // Wait before checking again
                if (sleepUntilOrCancelled(token, 500)) {
                    // A true result means the token was set during the 500 ms wait.
                    break
                }
            }
        }

        /**
         * Sleeps for [timeoutMs] (forever for [Long.MAX_VALUE]) in short steps.
         * Returns true if [token] was set before the time ran out.
         */
        private fun sleepUntilOrCancelled(
            token: AtomicBoolean,
            timeoutMs: Long,
        ): Boolean {
            // Long.MAX_VALUE is special-cased because adding it to the current time would overflow
            // to a negative deadline and end the wait at once.
            val deadline =
                if (timeoutMs == Long.MAX_VALUE) Long.MAX_VALUE else System.currentTimeMillis() + timeoutMs
            while (!token.get()) {
                if (Thread.currentThread().isInterrupted) {
                    throw InterruptedException()
                }
                val remaining = deadline - System.currentTimeMillis()
                if (remaining <= 0L) {
                    return false
                }
                // Sleeping in steps of at most 50 ms keeps token and interrupt checks frequent: a
                // 500 ms wait runs about ten steps, with the last step cut to whatever time
                // remains.
                Thread.sleep(minOf(50L, remaining))
            }
            return true
        }
    }
}
