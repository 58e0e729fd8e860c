/*
 * Loads a rewarded ad on demand and reports the outcome through two callbacks. load first checks
 * that the SDK is initialized and that consent allows requests. Either failure goes to
 * errorHandler as an INTERNAL_ERROR, and no request is made. On success the ad is kept in
 * rewardedAd before actionDispatcher receives it. RewardedShowCallback clears it again once the ad
 * is dismissed or fails to show.
 */
package io.zalritec.stashapp.utils.ads

import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd

class AdRewardedLoaderHelper(
    context: Context,
    private val consentManager: GoogleMobileAdsConsentManager,
) {
    /**
     * Set by a successful load and reset to null by RewardedShowCallback.
     */
    var rewardedAd: RewardedAd? = null

    fun load(
        actionDispatcher: (RewardedAd) -> Unit,
        errorHandler: (LoadAdError) -> Unit
    ) {
        val initialized = MobileAds.isInitialized
        if (!initialized) {
            errorHandler(
                LoadAdError(
                    LoadAdError.ErrorCode.INTERNAL_ERROR,
                    "Mobile ads not initialized"
                )
            )
            return
        }
        if (!consentManager.consentInformation.canRequestAds()) {
            errorHandler(
                LoadAdError(
                    LoadAdError.ErrorCode.INTERNAL_ERROR,
                    "Consent not gathered"
                )
            )
            return
        }

        val adRequest = AdRequest.Builder("YOUR_REWARDED_AD_UNIT_ID").build()

        RewardedAd.load(adRequest, object : AdLoadCallback<RewardedAd> {
            override fun onAdLoaded(ad: RewardedAd) {
                // Stored before the dispatcher runs, so code it triggers can already read
                // rewardedAd.
                rewardedAd = ad
                actionDispatcher(ad)
            }

            override fun onAdFailedToLoad(loadError: LoadAdError) {
                errorHandler(loadError)
            }
        })
    }
}
