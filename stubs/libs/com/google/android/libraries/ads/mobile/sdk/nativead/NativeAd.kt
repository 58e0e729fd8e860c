// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk),
// which no registry here serves. No ad service is reached: initialisation completes and every ad
// load fails with a no-fill error, so no ad shows and no reward is granted.
package com.google.android.libraries.ads.mobile.sdk.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

/** A loaded native ad; none is ever loaded here. */
interface NativeAd {
    val mediaContent: MediaContent?
    var adEventCallback: NativeAdEventCallback?
    fun destroy()
}

interface MediaContent {
    val aspectRatio: Float
}

interface NativeAdEventCallback {
    fun onAdImpression() {}
    fun onAdClicked() {}
}

class NativeAdRequest private constructor(val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun build() = NativeAdRequest(adUnitId)
    }
}

interface NativeAdLoaderCallback {
    fun onNativeAdLoaded(nativeAd: NativeAd) {}
    fun onAdFailedToLoad(adError: LoadAdError) {}
}

object NativeAdLoader {
    /** Every request fails with no fill. */
    @JvmStatic
    fun load(request: NativeAdRequest, callback: NativeAdLoaderCallback) {
        callback.onAdFailedToLoad(LoadAdError.noFill)
    }
}

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
