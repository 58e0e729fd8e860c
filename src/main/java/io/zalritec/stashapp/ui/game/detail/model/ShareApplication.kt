package io.zalritec.stashapp.ui.game.detail.model

import androidx.annotation.DrawableRes

import io.zalritec.games.tracker.stashapp.R

/**
 * Each target pairs an Android package name with its icon and its own shareKey string.
 */
enum class ShareApplication(
    val packageName: String,
    @DrawableRes
    val iconRes: Int,
    val shareKey: String
) {
    FACEBOOK("com.facebook.katana", R.drawable.ic_facebook_black_24dp, "facebook"), INSTAGRAM(
        "com.instagram.android", R.drawable.ic_instagram, "instagram"
    ),
    TWITTER("com.twitter.android", R.drawable.ic_twitter_logo, "twitter"),
}
