// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk),
// which no registry here serves. No ad service is reached: initialisation completes and every ad
// load fails with a no-fill error, so no ad shows and no reward is granted.
package com.google.android.libraries.ads.mobile.sdk.common

/** Why an ad request failed. */
class LoadAdError(val code: ErrorCode, val message: String) {
    enum class ErrorCode {
        INTERNAL_ERROR,
        INVALID_REQUEST,
        NETWORK_ERROR,
        NO_FILL,
        NOT_FOUND,
        APP_ID_MISSING,
        REQUEST_ID_MISMATCH,
        INVALID_AD_RESPONSE,
        AD_RESPONSE_ALREADY_USED,
    }

    companion object {
        internal val noFill get() = LoadAdError(ErrorCode.NO_FILL, "No ad to show")
    }
}

/** Why a loaded full-screen ad could not be shown. */
class FullScreenContentError(val message: String)

class AdRequest private constructor(val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun build() = AdRequest(adUnitId)
    }
}

interface AdLoadCallback<T> {
    fun onAdLoaded(ad: T) {}
    fun onAdFailedToLoad(adError: LoadAdError) {}
}
