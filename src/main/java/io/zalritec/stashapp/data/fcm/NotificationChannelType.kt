/*
 * Lists the app's notification channels, pairing each channel ID string with the string resource
 * for its display name.
 */
package io.zalritec.stashapp.data.fcm

import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R

enum class NotificationChannelType(
    val channelId: String,
    @StringRes val stringResId: Int,
) {
    INFORMATION(
        "io.zalritec.games.tracker.stashapp.information}",
        R.string.channel_information
    ),
    GAME_RELEASE(
        "io.zalritec.games.tracker.stashapp.game_releases",
        R.string.channel_game_releases
    ),
    HUMBLE_BUNDLE(
        "io.zalritec.games.tracker.stashapp.humble_bundle",
        R.string.channel_humble_bundle,
    ),
    FOLLOWING(
        "io.zalritec.games.tracker.stashapp.following",
        R.string.channel_following
    ),
    GAME_STATUS(
        "io.zalritec.games.tracker.stashapp.game_status",
        R.string.channel_following_game_status
    ),
    IMPORTATION(
        "io.zalritec.games.tracker.stashapp.importation",
        R.string.channel_importation
    )
}
