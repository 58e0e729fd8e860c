/*
 * Forwards the reward event to a no-argument callback, posted to the activity's UI thread whatever
 * thread delivers it. The reward item itself is not passed on.
 */
package io.zalritec.stashapp.utils.ads

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem

class RewardEarnedListener(
    private val activity: Activity,
    private val rewardCallback: () -> Unit
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        activity.runOnUiThread { rewardCallback() }
    }
}
