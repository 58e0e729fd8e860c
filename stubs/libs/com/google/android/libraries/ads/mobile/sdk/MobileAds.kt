// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk),
// which no registry here serves. No ad service is reached: initialisation completes and every ad
// load fails with a no-fill error, so no ad shows and no reward is granted.
package com.google.android.libraries.ads.mobile.sdk

import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener

object MobileAds {
    @Volatile
    @JvmStatic
    var isInitialized: Boolean = false
        private set

    @JvmStatic
    fun initialize(
        context: Context,
        config: InitializationConfig,
        listener: OnAdapterInitializationCompleteListener,
    ) {
        isInitialized = true
        listener.onAdapterInitializationComplete()
    }
}
