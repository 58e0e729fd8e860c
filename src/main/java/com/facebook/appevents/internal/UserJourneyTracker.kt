/*
 * Keeps a journey id and a weakly referenced tracked object in process-wide state, handing out the
 * id only when the gate in isEnabled passes and clearing both on reset. Each entry point first
 * asks CrashShieldHandler whether this object is marked as crashing and, if so, returns null,
 * false or nothing. Any Throwable is passed to CrashShieldHandler and yields the same neutral
 * result.
 */
package com.facebook.appevents.internal

import com.facebook.UserSettingsManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

object UserJourneyTracker {
    private val initialized = AtomicBoolean(false)

    private val journeyId = AtomicReference<String?>(null)

    @Volatile
    private var trackedRef: WeakReference<*>? = null
    @JvmStatic
    fun getJourneyId(): String? {
        if (CrashShieldHandler.isObjectCrashing(UserJourneyTracker::class.java)) {
            return null
        }
        return try {
            // Checking the gate here means callers get null whenever it is off, even if an id is
            // stored.
            if (!isEnabled()) return null
            journeyId.get()
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, UserJourneyTracker::class.java)
            null
        }
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        return if (CrashShieldHandler.isObjectCrashing(UserJourneyTracker::class.java)) {
            false
        } else try {
            // The && short-circuits, so FeatureManager is not queried when UserSettingsManager.c()
            // returns false.
            UserSettingsManager.c() && FeatureManager.isEnabled(FeatureManager.Feature.MetadataBasic)
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, UserJourneyTracker::class.java)
            false
        }
    }

    @JvmStatic
    fun reset() {
        if (CrashShieldHandler.isObjectCrashing(UserJourneyTracker::class.java)) {
            return
        }
        try {
            trackedRef = null
            journeyId.set(null)
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, UserJourneyTracker::class.java)
        }
    }
}
