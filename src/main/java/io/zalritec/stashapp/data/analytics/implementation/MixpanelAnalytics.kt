/*
 * Sends events and user profile data to Mixpanel through one client built at construction;
 * setUserProperties identifies the user from a user_id entry before writing the profile map.
 */
package io.zalritec.stashapp.data.analytics.implementation

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.zalritec.stashapp.data.analytics.Analytics
import javax.inject.Singleton

@Singleton
class MixpanelAnalytics(
    context: Context
) : Analytics {
    private val mixpanelApi = MixpanelAPI.getInstance(
        /* context = */ context,
        /* token = */ "YOUR_MIXPANEL_TOKEN",
        true
    )

    override fun logEventWithParams(
        event: String,
        params: Map<String, Any>?
    ) {
        mixpanelApi.trackMap(event, params)
    }

    override fun setUserProperties(params: Map<String, Any>) {
        // Identify the user first when the profile carries a user id
        params["user_id"]?.let { id ->
            mixpanelApi.identify(id.toString(), true)
        }
        // The map is written even without user_id, under whatever identity the client already
        // holds.
        mixpanelApi.getPeople().setMap(params)
    }

    override fun setUserId(id: String) {
        mixpanelApi.identify(id, true)
    }

    override fun logEvent(name: String) {
        mixpanelApi.track(name)
    }

    /**
     * Not part of Analytics, so forcing queued events out needs this concrete type.
     */
    fun flush() {
        mixpanelApi.flush()
    }

    override fun reset() {
        mixpanelApi.reset()
    }
}
