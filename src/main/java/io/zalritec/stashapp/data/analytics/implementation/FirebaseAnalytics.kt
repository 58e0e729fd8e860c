/*
 * Forwards Analytics calls to Firebase Analytics, turning every parameter and property value into
 * a string first.
 */
package io.zalritec.stashapp.data.analytics.implementation

import android.content.Context
import android.os.Bundle
import io.zalritec.stashapp.data.analytics.Analytics
import javax.inject.Singleton

@Singleton
internal class FirebaseAnalytics(
    context: Context
) : Analytics {
    private val firebase = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)

    override fun logEvent(name: String) {
        firebase.logEvent(name, null)
    }

    override fun logEventWithParams(name: String, params: Map<String, Any>?) {
        // Each value is stored with toString, so numbers and booleans reach Firebase as text; a
        // null map logs the event with a null bundle.
        val paramBundle = params?.let {
            Bundle().apply {
                it.forEach { (key, value) ->
                    putString(key, value.toString())
                }
            }
        }
        firebase.logEvent(name, paramBundle)
    }

    override fun setUserProperties(properties: Map<String, Any>) {
        properties.forEach { (key, value) ->
            if (key == "user_id") {
                firebase.setUserId(value.toString())
            } else {
                firebase.setUserProperty(key, value.toString())
            }
        }
    }

    override fun setUserId(id: String) {
        firebase.setUserId(id)
    }

    override fun reset() {
        // Reset clears only the user ID; user properties are not touched here.
        firebase.setUserId(null)
    }
}
