/*
 * Pairs a User with a flag marking the current account's entry.
 */
package io.zalritec.stashapp.ui.feed.follow

import io.zalritec.stashapp.domain.model.user.User

data class UserItem(
    val user: User,
    val isCurrentUser: Boolean,
)
