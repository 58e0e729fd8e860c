/*
 * A HandlerThread that, once its Looper is prepared, builds a LogDataTransfer.LogBodyHandler bound
 * to that Looper.
 */
package io.galnevia.okhttp.profiler.transfer

import android.os.HandlerThread
import java.util.Objects

private class LogBodyThread protected constructor() :
    HandlerThread(null) {
    override fun onLooperPrepared() {
        val handler =
            LogDataTransfer.LogBodyHandler(Objects.requireNonNull(looper))
        throw NullPointerException()
    }
}
