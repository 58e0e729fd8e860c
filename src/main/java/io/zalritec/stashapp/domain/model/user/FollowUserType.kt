/*
 * Names the two sides of a follow relation, each with a key string and a string resource for its
 * label.
 */
package io.zalritec.stashapp.domain.model.user

import androidx.annotation.StringRes

import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.domain.model.EnumWithKey

enum class FollowUserType(
    override val key: String,
    @StringRes
    val stringRes: Int
) : EnumWithKey {
    FOLLOWING(key = "following", stringRes = R.string.feed_following),
    FOLLOWER(key = "followers", stringRes = R.string.feed_followers)
}
