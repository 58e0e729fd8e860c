package io.zalritec.stashapp.ui.share.model

import androidx.annotation.DrawableRes

import io.zalritec.games.tracker.stashapp.R

/**
 * Each target pairs an Android package name with its icon and its own analyticsName string.
 */
enum class ShareApplication(
    val packageName: String,
    @DrawableRes
    val iconRes: Int,
    val analyticsName: String
) {
    FACEBOOK("com.facebook.katana", R.drawable.ic_facebook_black_24dp, "facebook"), INSTAGRAM(
        "com.instagram.android", R.drawable.ic_instagram, "instagram"
    ),
    X("com.twitter.android", R.drawable.ic_twitter_logo, "twitter"),
}
