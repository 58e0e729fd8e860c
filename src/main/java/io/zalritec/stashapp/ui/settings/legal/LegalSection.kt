/*
 * Lists the legal documents offered in settings, each with a title string, an icon drawable and
 * the web address of the document to open. Declaration order is the order values() returns.
 */
package io.zalritec.stashapp.ui.settings.legal

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R

enum class LegalSection(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val url: String
) {
    Terms(
        R.string.common_terms,
        R.drawable.ic_terms,
        "https://app.example/terms-mobile"
    ),
    Policy(
        R.string.common_policy,
        R.drawable.ic_policy,
        "https://app.example/privacy-mobile"
    ),
    SubsTerms(
        R.string.common_subscription_terms,
        R.drawable.ic_subs_terms,
        "https://app.example/subs-terms-android"
    )
}
