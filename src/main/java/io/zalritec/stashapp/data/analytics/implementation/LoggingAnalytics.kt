package io.zalritec.stashapp.data.analytics.implementation

import io.zalritec.stashapp.data.analytics.Analytics
import javax.inject.Singleton

/**
 * Analytics implementation whose methods send no data anywhere.
 */
@Singleton
internal class LoggingAnalytics : Analytics {
    override fun logEvent(name: String) {
    }

    override fun logEventWithParams(name: String, params: Map<String, Any>?) {
        params.toString()
    }

    override fun setUserProperties(properties: Map<String, Any>) {
        properties.toString()
    }

    override fun reset() {
    }
}
