// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk),
// which no registry here serves. No ad service is reached: initialisation completes and every ad
// load fails with a no-fill error, so no ad shows and no reward is granted.
package com.google.android.libraries.ads.mobile.sdk.initialization

class InitializationConfig private constructor(val applicationId: String) {
    class Builder(private val applicationId: String) {
        fun build() = InitializationConfig(applicationId)
    }
}

fun interface OnAdapterInitializationCompleteListener {
    fun onAdapterInitializationComplete()
}
