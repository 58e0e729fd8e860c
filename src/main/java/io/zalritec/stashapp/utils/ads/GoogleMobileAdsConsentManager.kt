/*
 * Wraps the User Messaging Platform consent information in one shared instance, built on the first
 * getInstance call.
 */
package io.zalritec.stashapp.utils.ads

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class GoogleMobileAdsConsentManager(context: Context) {
    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        // Double-checked locking: only the first call's context is used; later calls return the
        // cached instance, ignoring theirs.
        fun getInstance(context: Context): GoogleMobileAdsConsentManager = instance ?: synchronized(this) {
            instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
        }
    }

    interface OnConsentGatheringCompleteListener {
        fun initAdsIfConsented()
    }
}
