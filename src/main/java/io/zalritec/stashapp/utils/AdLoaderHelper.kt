/*
 * Starts a native ad request and exposes the result as a StateFlow that holds null until the
 * loaded ad is published into it.
 */
package io.zalritec.stashapp.utils

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AdLoaderHelper(private val context: Context) {

    companion object {
        const val maxSize = 8
    }

    /**
     * Each call builds a new loader and a new flow, and options and listener are applied only when
     * given. Load failures reach only adListener, and the returned flow then stays null.
     */
    fun loadNativeAd(adListener: AdListener? = null, options: NativeAdOptions? = null): StateFlow<NativeAd?> {
        val nativeAdState = MutableStateFlow<NativeAd?>(null)

        val adUnitId = "YOUR_AD_UNIT_ID"

        val adLoader = AdLoader.Builder(context, adUnitId)

        options?.let { adLoader.withNativeAdOptions(it) }
        adListener?.let { adLoader.withAdListener(it) }

        adLoader.forNativeAd { ad ->
            publishAd(stateFlow = nativeAdState, nativeAd = ad)
        }.build().loadAd(AdRequest.Builder().build())


        return nativeAdState
    }

    private fun publishAd(stateFlow: MutableStateFlow<NativeAd?>, nativeAd: NativeAd) {

        stateFlow.value = nativeAd
    }

}
