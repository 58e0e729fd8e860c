/*
 * Implements Analytics by writing calls to Logcat under the LoggingAnalytics tag instead of
 * sending them anywhere. logEvent and reset have empty bodies, so events without params never show
 * up in the log.
 */
package io.zalritec.stashapp.data.analytics.implementation

import android.util.Log
import io.zalritec.stashapp.data.analytics.Analytics
import javax.inject.Singleton

@Singleton
internal class LoggingAnalytics : Analytics {
    override fun logEvent(name: String) {
    }

    override fun logEventWithParams(name: String, params: Map<String, Any>?) {
        Log.d("LoggingAnalytics", "$name $params")
    }

    override fun setUserProperties(properties: Map<String, Any>) {
        Log.d("LoggingAnalytics", "user properties $properties")
    }

    override fun setUserId(id: String) {
        Log.d("LoggingAnalytics", "user id $id")
    }

    override fun reset() {
    }
}
