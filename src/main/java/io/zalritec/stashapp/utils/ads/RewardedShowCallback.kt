/*
 * Drops the helper's reference to the rewarded ad once its full-screen display ends, whether the
 * user dismissed it or it failed to show. Only the failure is forwarded, to onShowError, after the
 * reference is cleared.
 */
package io.zalritec.stashapp.utils.ads

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback

class RewardedShowCallback(
    private val helper: AdRewardedLoaderHelper,
    private val onShowError: (FullScreenContentError) -> Unit
) : RewardedAdEventCallback {
    override fun onAdDismissedFullScreenContent() {
        helper.rewardedAd = null
    }

    override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
        helper.rewardedAd = null
        onShowError(fullScreenContentError)
    }
}
