/*
 * Lists the screens a payment flow can be opened from, each with a string key, and turns a key
 * back into its value.
 */
package io.zalritec.stashapp.ui.monetization.model

import io.zalritec.stashapp.ui.compose.model.SourcePath

enum class PaymentSourcePath(override val key: String) : SourcePath {
    Unknown("unknown"),
    Home("home"),
    Settings("settings"),
    HomeEditor("home_editor"),
    CreateCCImage("create_cc_image"),
    AccountStatistic("account_statistic"),
    ProfileBackground("profile_background"),
    ExtraInfo("extra_info"),
    StatusesMigration("statuses_migration"),
    RemoveAds("remove_ads");

    companion object {
        fun fromKey(key: String?): PaymentSourcePath {
            // A missing or null key matches no entry and yields Unknown, so fromKey("paywall")
            // returns Unknown.
            return entries.firstOrNull { it.key == key } ?: Unknown
        }
    }
}
