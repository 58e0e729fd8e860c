/*
 * Shows an already-loaded mediation ad whose kind is picked by the adType byte. Each branch casts
 * adSlot and activityHost to the concrete types for that kind. It chooses the Context to show in,
 * then reads the mediation ad object from the slot and calls its showAd. Three branches (2, 3 and
 * the fallback) read the ad and call showAd while holding the lb3 slot's monitor; branches 0, 1
 * and 4 take no lock. A missing ad object becomes an UninitializedPropertyAccessException rather
 * than a silent no-op.
 */
package unnamed

import ads_mobile_sdk.dg
import ads_mobile_sdk.fy1
import ads_mobile_sdk.hl
import ads_mobile_sdk.iv3
import ads_mobile_sdk.lb3
import ads_mobile_sdk.o93
import ads_mobile_sdk.qr1
import ads_mobile_sdk.va3
import ads_mobile_sdk.wq1
import ads_mobile_sdk.ye1
import ads_mobile_sdk.zl

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationRewardedAd

/**
 * The adType value fixes the runtime types that adSlot and activityHost must have, so constructing
 * this with a mismatched pair makes showAd fail with a ClassCastException.
 */
class AdShowHandler(
    @JvmField val adSlot: ye1,
    @JvmField val activityHost: dg,
    @JvmField val adType: Byte
) : iv3 {
    /**
     * Nothing is returned; every branch either calls showAd on a mediation ad once or throws.
     */
    override fun showAd(activity: Context) {
        // Prefer an Activity context; otherwise fall back to the currently tracked activity, if any.
        var showContext: Context = activity
        // Mapping: 0 reads fy1.f (app open), 1 reads fy1.e (rewarded), 2 reads lb3.e
        // (interstitial), 3 reads lb3.f (rewarded), 4 reads fy1.d (interstitial), and any other
        // value, for example 5 or -1, reads lb3.g (app open).
        when (adType.toInt()) {
            0 -> {
                val appOpenAdBundle: fy1 = adSlot as fy1
                val activityTrackerHolder: hl = activityHost as hl
                val hostActivity = showContext as? Activity
                // The fallback only runs for a non-Activity context; if d.f() returns null too,
                // the original context is passed on unchanged.
                if (hostActivity == null) {
                    val trackedActivity: Activity? = activityTrackerHolder.d.f()
                    if (trackedActivity != null) {
                        showContext = trackedActivity
                    }
                }
                val mediationAppOpenAd: MediationAppOpenAd? = appOpenAdBundle.f
                // A null here is reported with the same exception type and message style as
                // reading an unset lateinit property.
                if (mediationAppOpenAd == null) {
                    throw UninitializedPropertyAccessException("lateinit property appOpenAd has not been initialized")
                }
                mediationAppOpenAd.showAd(showContext)
                return
            }
            1 -> {
                val appOpenAdBundle2: fy1 = adSlot as fy1
                val rewardedAdBundle: o93 = activityHost as o93
                val hostActivity = showContext as? Activity
                if (hostActivity == null) {
                    val trackedActivity: Activity? = rewardedAdBundle.e.f()
                    if (trackedActivity != null) {
                        showContext = trackedActivity
                    }
                }
                val mediationRewardedAd: MediationRewardedAd? = appOpenAdBundle2.e
                if (mediationRewardedAd == null) {
                    throw UninitializedPropertyAccessException("lateinit property rewardedAd has not been initialized")
                }
                mediationRewardedAd.showAd(showContext)
                return
            }
            2 -> {
                val adSlotHolder: lb3 = adSlot as lb3
                val interstitialAdBundle: qr1 = activityHost as qr1
                val hostActivity = showContext as? Activity
                if (hostActivity == null) {
                    val trackedActivity: Activity? = interstitialAdBundle.d.f()
                    if (trackedActivity != null) {
                        showContext = trackedActivity
                    }
                }
                // Holding the slot's monitor across both the read and showAd means no other block
                // synchronized on this same lb3 instance can run between them.
                synchronized(adSlotHolder) {
                    val mediationInterstitialAd: MediationInterstitialAd? = adSlotHolder.e
                    if (mediationInterstitialAd == null) {
                        throw UninitializedPropertyAccessException("lateinit property interstitialAd has not been initialized")
                    }
                    mediationInterstitialAd.showAd(showContext)
                }
                return
            }
            3 -> {
                val adSlotHolder2: lb3 = adSlot as lb3
                val rewardedAdSlot: va3 = activityHost as va3
                val hostActivity = showContext as? Activity
                if (hostActivity == null) {
                    val trackedActivity: Activity? = rewardedAdSlot.e.f()
                    if (trackedActivity != null) {
                        showContext = trackedActivity
                    }
                }
                // Same locking rule as the interstitial branch above, applied to the rewarded ad
                // in field f.
                synchronized(adSlotHolder2) {
                    val mediationRewardedAd2: MediationRewardedAd? = adSlotHolder2.f
                    if (mediationRewardedAd2 == null) {
                        throw UninitializedPropertyAccessException("lateinit property rewardedAd has not been initialized")
                    }
                    mediationRewardedAd2.showAd(showContext)
                }
                return
            }
            4 -> {
                val appOpenAdBundle3: fy1 = adSlot as fy1
                val interstitialAdSlot: wq1 = activityHost as wq1
                val hostActivity = showContext as? Activity
                if (hostActivity == null) {
                    val trackedActivity: Activity? = interstitialAdSlot.d.f()
                    if (trackedActivity != null) {
                        showContext = trackedActivity
                    }
                }
                val mediationInterstitialAd2: MediationInterstitialAd? = appOpenAdBundle3.d
                if (mediationInterstitialAd2 == null) {
                    throw UninitializedPropertyAccessException("lateinit property interstitialAd has not been initialized")
                }
                mediationInterstitialAd2.showAd(showContext)
                return
            }
            else -> {
                val adSlotHolder3: lb3 = adSlot as lb3
                val appOpenAdSlot: zl = activityHost as zl
                val hostActivity = showContext as? Activity
                if (hostActivity == null) {
                    val trackedActivity: Activity? = appOpenAdSlot.d.f()
                    if (trackedActivity != null) {
                        showContext = trackedActivity
                    }
                }
                // Any adType outside 0..4 lands here, so this branch also covers out-of-range
                // values.
                synchronized(adSlotHolder3) {
                    val mediationAppOpenAd2: MediationAppOpenAd? = adSlotHolder3.g
                    if (mediationAppOpenAd2 == null) {
                        throw UninitializedPropertyAccessException("lateinit property appOpenAd has not been initialized")
                    }
                    mediationAppOpenAd2.showAd(showContext)
                }
                return
            }
        }
    }
}
