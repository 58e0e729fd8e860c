/*
 * Reads the game_ad_banner flag from Firebase Remote Config's active values. It gives false when
 * the flag is unset.
 */
package io.zalritec.stashapp.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigHelper {
    fun isGameAdBannerEnabled() = FirebaseRemoteConfig.getInstance().getBoolean(KEY_GAME_AD_BANNER)

    private const val KEY_GAME_AD_BANNER = "game_ad_banner"
}
