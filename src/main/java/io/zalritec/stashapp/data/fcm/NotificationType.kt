/*
 * Ties each notification kind to a string key and a channel type, and builds its title and
 * description from string resources and one optional params string. getTitle and getDescription
 * both switch on the entry. Depending on the kind, params is formatted into a resource string,
 * ignored in favour of fixed resource text, or returned as the text itself, with null becoming an
 * empty string.
 */
package io.zalritec.stashapp.data.fcm

import android.content.Context
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

/**
 * Keys are all distinct, but channel types are shared: HB_RELEASE and HB_LAST_DAY both use
 * HUMBLE_BUNDLE, and four kinds use INFORMATION.
 */
enum class NotificationType(
    override val key: String,
    val channelType: NotificationChannelType
) : EnumWithKey {
    INFORMATION(
        key = "info_notification",
        channelType = NotificationChannelType.INFORMATION
    ),
    GAME_RELEASE(
        key = "game_release_notification",
        channelType = NotificationChannelType.GAME_RELEASE
    ),
    HB_RELEASE(
        key = "hb_bundle_release_notification",
        channelType = NotificationChannelType.HUMBLE_BUNDLE
    ),
    HB_LAST_DAY(
        key = "hb_bundle_last_day_notification",
        channelType = NotificationChannelType.HUMBLE_BUNDLE
    ),
    USER_FOLLOWED(
        key = "user_followed_notification",
        channelType = NotificationChannelType.FOLLOWING
    ),
    FOLLOWING_GAME_STATUS(
        key = "following_game_status_notification",
        channelType = NotificationChannelType.GAME_STATUS
    ),
    PUBLIC_COLLECTION(
        key = "public_game_collection",
        channelType = NotificationChannelType.INFORMATION
    ),
    PAST_GAME_EVENT(
        key = "past_game_event",
        channelType = NotificationChannelType.INFORMATION
    ),
    LIVE_GAME_EVENT(
        key = "live_game_event",
        channelType = NotificationChannelType.INFORMATION
    ),
    REVIEW_COMMENT(
        key = "review_comment",
        channelType = NotificationChannelType.FOLLOWING
    ),
    COMMENT_REPLY(
        key = "comment_reply",
        channelType = NotificationChannelType.FOLLOWING
    )
    ;

    /**
     * For six kinds params is the whole text; the two Humble Bundle kinds format it into their
     * resource, and GAME_RELEASE, USER_FOLLOWED and PUBLIC_COLLECTION ignore it.
     */
    fun getDescription(context: Context, params: String?): String = when (this) {
        INFORMATION -> params.orEmpty()
        GAME_RELEASE -> context.getString(R.string.notification_game_release_desc)
        HB_RELEASE -> context.getString(R.string.notification_hb_bundle_release_desc, params)
        HB_LAST_DAY -> context.getString(R.string.notification_hb_bundle_last_day_desc, params)
        USER_FOLLOWED -> context.getString(R.string.notification_following_desc)
        FOLLOWING_GAME_STATUS -> params.orEmpty()
        PUBLIC_COLLECTION -> context.getString(R.string.notification_public_collection_desc)
        PAST_GAME_EVENT, LIVE_GAME_EVENT, REVIEW_COMMENT, COMMENT_REPLY -> params.orEmpty()
    }

    /**
     * The split differs from getDescription: GAME_RELEASE formats params into its title, the
     * Humble Bundle titles are fixed, and USER_FOLLOWED and PUBLIC_COLLECTION return params, so
     * for these kinds params feeds only one of title or description.
     */
    fun getTitle(context: Context, params: String?): String = when (this) {
        INFORMATION -> params.orEmpty()
        GAME_RELEASE -> context.getString(R.string.notification_game_release_title, params)
        HB_RELEASE -> context.getString(R.string.notification_hb_bundle_release_title)
        HB_LAST_DAY -> context.getString(R.string.notification_hb_bundle_last_day_title)
        USER_FOLLOWED -> params.orEmpty()
        FOLLOWING_GAME_STATUS -> params.orEmpty()
        PUBLIC_COLLECTION -> params.orEmpty()
        PAST_GAME_EVENT, LIVE_GAME_EVENT, REVIEW_COMMENT, COMMENT_REPLY -> params.orEmpty()
    }
}
