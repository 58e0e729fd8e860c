/*
 * Writes log payloads carried in Message bundles to Logcat at verbose level, on the Looper thread
 * that a LogBodyHandler is bound to. Each bundle holds a tag, a value and a part count under the
 * companion's keys. Bundles missing the tag or the value are dropped, and a large part count adds
 * a short pause first.
 */
package io.galnevia.okhttp.profiler.transfer

import android.os.BaseBundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

class LogDataTransfer(): DataTransfer {

    companion object {
        /**
         * The pause length in milliseconds, the unit Thread.sleep takes.
         */
        private const val LOGS_DELAY = 5
        private const val PARTS_COUNT = "PARTS_COUNT"
        private const val VALUE = "VALUE"
        private const val TAG_KEY = "TAG"

        // messages with more parts than this are logged after a short pause
        private const val SLOW_DEVICE_LOG_FREQUENCY = 20

    }

    internal class LogBodyHandler constructor(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            val data = msg.data
            if (data != null) {
                each(data)
            }
        }

        private fun each(data: BaseBundle) {
            val currentParts = data.getInt(PARTS_COUNT, 0)
            // For example, PARTS_COUNT 21 sleeps 5 ms before logging, while 20 or a missing key
            // (read as 0) logs at once. The sleep blocks this handler's Looper, so every queued
            // message waits too.
            if (currentParts > SLOW_DEVICE_LOG_FREQUENCY) {
                try {
                    Thread.sleep(LOGS_DELAY.toLong())
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            val value = data.getString(VALUE)
            val tag = data.getString(TAG_KEY)
            if (value != null && tag != null) {
                Log.v(tag, value)
            }
        }
    }
}
