// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk),
// which no registry here serves. No ad service is reached: initialisation completes and every ad
// load fails with a no-fill error, so no ad shows and no reward is granted.
package com.google.android.libraries.ads.mobile.sdk.rewarded

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

/** A loaded rewarded ad; none is ever loaded here, so no reward is ever earned. */
interface RewardedAd {
    var adEventCallback: RewardedAdEventCallback?
    fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener)

    companion object {
        /** Every request fails with no fill. */
        @JvmStatic
        fun load(adRequest: AdRequest, callback: AdLoadCallback<RewardedAd>) {
            callback.onAdFailedToLoad(LoadAdError.noFill)
        }
    }
}

interface RewardedAdEventCallback {
    fun onAdDismissedFullScreenContent() {}
    fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}

class RewardItem(val amount: Int, val type: String)
