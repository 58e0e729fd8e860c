/*
 * Pairs a User with the isCurrentUser flag that FollowUserItem uses to hide the follow control.
 */
package io.zalritec.stashapp.ui.feed.users.components

import io.zalritec.stashapp.domain.model.user.User

data class UserItem(
    val user: User,
    val isCurrentUser: Boolean,
)
