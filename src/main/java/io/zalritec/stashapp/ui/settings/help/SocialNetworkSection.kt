/*
 * Describes the social network links offered in help settings. Each entry carries a lowercase
 * string key required by EnumWithKey, a title string, an icon resource id and the profile address
 * to open. The key differs from the enum constant name, so any code that stores entries or looks
 * them up by key must use these literal key values rather than the constant names.
 */
package io.zalritec.stashapp.ui.settings.help

import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class SocialNetworkSection(
    override val key: String,
    val titleRes: Int,
    val iconRes: Int,
    val url: String,
) : EnumWithKey {
    Facebook(
        key = "facebook",
        titleRes = R.string.settings_facebook,
        iconRes = 2131231053,
        url = "https://www.facebook.com/exampleapp/"
    ),
    Instagram(
        key = "instagram",
        titleRes = R.string.settings_instagram,
        iconRes = 2131231072,
        url = "https://www.instagram.com/exampleapp"
    ),
    Twitter(
        key = "twitter",
        titleRes = R.string.settings_twitter,
        iconRes = R.drawable.ic_twitter_logo,
        url = "https://twitter.com/exampleapp"
    ),
    Discord(
        key = "discord",
        titleRes = R.string.settings_discord,
        iconRes = R.drawable.ic_discord_logo,
        url = "https://discord.gg/exampleinvite"
    ),
    YouTube(
        key = "youtube",
        titleRes = R.string.settings_youtube,
        iconRes = R.drawable.ic_youtube_logo,
        url = "https://www.youtube.com/@exampleapp"
    ),
    Threads(
        key = "threads",
        titleRes = R.string.settings_threads,
        iconRes = 2131231168,
        url = "https://www.threads.net/@exampleapp"
    )
}
