/*
 * Sends Analytics calls to the Amplitude SDK through one client that is built when the class is
 * constructed. The client automatically captures sessions, app lifecycle and deep link events, and
 * it sends data to the EU server zone. Events are passed straight to track, user properties are
 * batched into an Identify, and reset replaces the device ID instead of clearing the user.
 */
package io.zalritec.stashapp.data.analytics.implementation

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.AutocaptureOption
import com.amplitude.android.Configuration
import com.amplitude.android.events.Identify
import com.amplitude.core.ServerZone
import com.amplitude.core.platform.plugins.ContextPlugin
import io.zalritec.stashapp.BuildConfig
import io.zalritec.stashapp.data.analytics.Analytics
import javax.inject.Singleton

@Singleton
internal class AmplitudeAnalytics(
    context: Context
) : Analytics {
    private val amplitude = Amplitude(
        Configuration(
            context = context,
            autocapture = setOf(
                AutocaptureOption.SESSIONS,
                AutocaptureOption.APP_LIFECYCLES,
                AutocaptureOption.DEEP_LINKS,
            ),
            apiKey = BuildConfig.AMPLITUDE_KEY,
            serverZone = ServerZone.EU
        )
    )

    override fun logEvent(name: String) {
        amplitude.track(name)
    }

    /**
     * A null params map is handed to track as is, so the event is sent without properties.
     */
    override fun logEventWithParams(name: String, params: Map<String, Any>?) {
        amplitude.track(name, params)
    }

    override fun setUserProperties(properties: Map<String, Any>) {
        // All entries are collected into one Identify, so the whole map goes out in a single
        // identify call rather than one call per key.
        val identify = Identify().apply {
            properties.forEach { (key, value) ->
                set(key, value)
            }
        }
        amplitude.identify(identify)
    }

    override fun setUserId(id: String) {
        amplitude.setUserId(id)
    }

    override fun reset() {
        // The SDK builds its client asynchronously, so reset does nothing until that build has
        // completed and the client can accept a new device ID.
        if(!amplitude.isBuilt.isCompleted) return
        val deviceId = ContextPlugin.generateRandomDeviceId() // static method of ContextPlugin amplitude SDK
        amplitude.setDeviceId(deviceId)
    }
}
