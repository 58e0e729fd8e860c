/*
 * Holds at most one loaded native ad and publishes it through a StateFlow. loadIfNeeded requests
 * an ad only when the SDK is initialized, consent allows requests, no load is running and no ad is
 * held. On success the callback attaches an impression listener, resets impressionTracked and
 * publishes the new ad. It then destroys the previous ad on the main scope. A failed load clears
 * the loading flag so a later call can retry, and only some error codes are reported.
 */
package io.zalritec.stashapp.utils.ads

import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger

@Singleton
class AdNativeLoaderHelper @Inject constructor(
    private val consentManager: GoogleMobileAdsConsentManager
) {
    /**
     * SupervisorJob keeps one failing child from cancelling the scope. Main.immediate runs destroy
     * on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val nativeAdState = MutableStateFlow<NativeAd?>(null)
    val nativeAdFlow = nativeAdState.asStateFlow()

    /**
     * Set true by the current ad's impression event and set back to false each time a new ad is
     * published.
     */
    val impressionTracked = AtomicBoolean(false)
    private val loading = AtomicBoolean(false)

    fun loadIfNeeded() {
        val initialized = MobileAds.isInitialized
        if (!initialized) return
        if (!consentManager.consentInformation.canRequestAds()) return
        // A load in flight or an ad already held blocks a new request.
        if (loading.get() || nativeAdFlow.value != null) return
        loading.set(true)

        val request = NativeAdRequest.Builder("YOUR_NATIVE_AD_UNIT_ID")
            .build()
        NativeAdLoader.load(request, LoadIfNeededCallback(this))
    }

    private class LoadIfNeededCallback(
        private val helper: AdNativeLoaderHelper
    ) : NativeAdLoaderCallback {
        override fun onNativeAdLoaded(nativeAd: NativeAd) {
            nativeAd.adEventCallback = object : NativeAdEventCallback {
                override fun onAdImpression() {
                    helper.impressionTracked.set(true)
                }
            }

            // Read before publishing, so the replaced ad can still be destroyed afterwards.
            val oldAd = helper.nativeAdFlow.value
            helper.impressionTracked.set(false)
            helper.nativeAdState.value = nativeAd

            // The previous ad is destroyed only after the new one has been published
            helper.scope.launch {
                // Suspending once lets work already queued on the main dispatcher, such as
                // collectors of the new value, run before destroy.
                yield()
                oldAd?.destroy()
            }
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            helper.loading.set(false)
            when (adError.code) {
                // Only these codes are reported as exceptions. Any other code is dropped silently.
                LoadAdError.ErrorCode.INTERNAL_ERROR,
                LoadAdError.ErrorCode.INVALID_REQUEST,
                LoadAdError.ErrorCode.NOT_FOUND,
                LoadAdError.ErrorCode.APP_ID_MISSING,
                LoadAdError.ErrorCode.REQUEST_ID_MISMATCH,
                LoadAdError.ErrorCode.INVALID_AD_RESPONSE,
                LoadAdError.ErrorCode.AD_RESPONSE_ALREADY_USED
                -> {
                    GlobalExceptionLogger.reportException(
                        RuntimeException(
                            "NativeAd load failed: code=${adError.code}, msg=${adError.message}"
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
