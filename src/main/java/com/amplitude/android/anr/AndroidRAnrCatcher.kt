/*
 * Turns the platform's ANR exit records for this app into text reports and passes them to the
 * onAnrs sink, keeping a stored timestamp cursor so each record is handed over once.
 * consumePreviousAnrs gets or creates the cursor through startCollection, then either moves a new
 * baseline past existing records or formats the records newer than it. Every cursor read or write
 * happens inside the block given to onAnrs, on the dispatcher and under the shared mutex.
 */
package com.amplitude.android.anr

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import com.amplitude.android.crash.CrashTrackingRemoteConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class AndroidRAnrCatcher(
    private val context: Context,
    private val instanceName: String,
    private val dispatcher: CoroutineDispatcher,
    private val remoteConfig: CrashTrackingRemoteConfig,
) : AnrCatcher {
    private data class PreparedAnr(val report: String, val timestamp: Long)
    /**
     * establishedBaseline is true only when the cursor was just created from the current time.
     */
    private data class AeiCursor(val timestamp: Long, val establishedBaseline: Boolean)

    /**
     * Built from the application context on first use, so a short-lived context passed in is not
     * the one kept by the storage.
     */
    private val anrStorage by lazy {
        AnrStorage(context.applicationContext, instanceName)
    }

    override suspend fun consumePreviousAnrs(onAnrs: (() -> List<String>) -> Unit) {
        if (!remoteConfig.isAnrCollectionEnabled()) return
        val cursor = startCollection(onAnrs) ?: return

        // A freshly created baseline only skips over exits that happened before it.
        if (cursor.establishedBaseline) {
            moveCursorPastHistoricalAnrs(cursor.timestamp, onAnrs)
            return
        }

        // A failed lookup returns null and ends the call without moving the cursor.
        val historicalExitInfo = withContext(dispatcher) {
            loadHistoricalExits()
        } ?: return
        // Sorting ascending makes the last element the newest, which is stored as the cursor
        // below.
        val preparedAnrs = historicalExitInfo
            .filter { it.reason == ApplicationExitInfo.REASON_ANR && it.timestamp > cursor.timestamp }
            .sortedBy { it.timestamp }
            .map { exitInfo -> PreparedAnr(formatReport(exitInfo), exitInfo.timestamp) }

        if (preparedAnrs.isEmpty()) return

        withContext(dispatcher) {
            mutex.withLock {
                onAnrs {
                    // The config is checked again because it may change while traces are being
                    // read.
                    if (!remoteConfig.isAnrCollectionEnabled()) return@onAnrs emptyList()

                    // The cursor is read again under the lock because another call may have moved
                    // it since startCollection. Example: cursor 1000, prepared ANRs at 1500 and
                    // 2000, stored value now 1500, so only the 2000 report is returned and 2000 is
                    // stored.
                    val persistedTimestamp = anrStorage.lastTimestamp ?: cursor.timestamp
                    val newAnrs = preparedAnrs.filter { it.timestamp > persistedTimestamp }
                    if (newAnrs.isNotEmpty()) {
                        anrStorage.lastTimestamp = newAnrs.last().timestamp
                    }
                    newAnrs.map { it.report }
                }
            }
        }
    }

    // Reads the stored cursor, or stores the current time as a new baseline when none exists.
    private suspend fun startCollection(onAnrs: (() -> List<String>) -> Unit): AeiCursor? =
        withContext(dispatcher) {
            mutex.withLock {
                // This stays null, and collection stops, unless onAnrs runs the block before it
                // returns.
                var cursor: AeiCursor? = null
                onAnrs {
                    if (remoteConfig.isAnrCollectionEnabled()) {
                        cursor = anrStorage.lastTimestamp?.let { timestamp ->
                            AeiCursor(timestamp, false)
                        } ?: run {
                            val now = System.currentTimeMillis()
                            anrStorage.lastTimestamp = now
                            AeiCursor(now, true)
                        }
                    }
                    // Nothing is reported here; the block only sets up the cursor.
                    emptyList()
                }
                cursor
            }
        }

    private suspend fun moveCursorPastHistoricalAnrs(
        baselineTimestamp: Long,
        onAnrs: (() -> List<String>) -> Unit,
    ) {
        // The newest ANR after the baseline becomes the cursor, so no report is produced for these
        // records.
        val cursorTimestamp = withContext(dispatcher) {
            loadHistoricalExits()
        }
            ?.filter { it.reason == ApplicationExitInfo.REASON_ANR && it.timestamp > baselineTimestamp }
            ?.maxOfOrNull { it.timestamp } ?: return

        withContext(dispatcher) {
            mutex.withLock {
                onAnrs {
                    if (!remoteConfig.isAnrCollectionEnabled()) return@onAnrs emptyList()

                    val persistedTimestamp = anrStorage.lastTimestamp ?: baselineTimestamp
                    // The stored cursor only ever moves forward.
                    if (cursorTimestamp > persistedTimestamp) {
                        anrStorage.lastTimestamp = cursorTimestamp
                    }
                    emptyList()
                }
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun loadHistoricalExits(): List<ApplicationExitInfo>? =
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A pid of 0 and a maximum of 0 ask for records from every process of the package,
            // with no count limit.
            am.getHistoricalProcessExitReasons(context.packageName, 0, 0)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            null
        }

    private suspend fun formatReport(exitInfo: ApplicationExitInfo): String {
        val anrTrace = withContext(dispatcher) {
            exitInfo.readTrace()
        }

        return buildString {
            appendLine("ANR detected")
            appendLine("Source: ApplicationExitInfo")
            appendLine("Pid: ${exitInfo.pid}")
            appendLine("Timestamp: ${exitInfo.timestamp}")
            appendLine("Description: ${exitInfo.description.orEmpty()}")
            if (!anrTrace.isNullOrEmpty()) {
                appendLine()
                appendLine("Trace:")
                append(anrTrace)
            }
        }
    }

    // Reads at most 32768 chars of the trace, marking the report when it is cut off.
    @Suppress("TooGenericExceptionCaught", "MagicNumber")
    private fun ApplicationExitInfo.readTrace(): String? {
        return try {
            // A record with no trace stream gives null, and the report then has no Trace section.
            traceInputStream?.use { inputStream ->
                inputStream.reader().let {
                    val anrReportSizeChars = 32_768
                    val readCount = 4096

                    val builder = StringBuilder()
                    val chunkBuffer = CharArray(readCount)

                    var charsLeft = anrReportSizeChars

                    while (charsLeft > 0) {
                        val spaceLeft = minOf(readCount, charsLeft)
                        // This counts chars, not bytes; a result of -1 at end of stream stops the
                        // loop.
                        val bytesRead = it.read(chunkBuffer, 0, spaceLeft)

                        if (bytesRead <= 0) {
                            break
                        }

                        builder.append(chunkBuffer, 0, bytesRead)
                        charsLeft -= bytesRead
                    }
                    // With eight full 4096-char reads charsLeft hits 0 and the marker is added,
                    // even when the trace is exactly 32768 chars long.
                    if (charsLeft == 0) {
                        builder.append("\n\t... anr report truncated")
                    }

                    builder.toString()
                }
            }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * Held in the companion, so one lock serialises cursor access across all instances in the
         * process.
         */
        internal val mutex = Mutex()
    }
}
