/*
 * Lists the follow screen's UI events, each user action carrying the User it targets.
 */
package io.zalritec.stashapp.ui.feed.users.follow.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent
import io.zalritec.stashapp.domain.model.user.User

interface UserFollowUiEvent: UiEvent {
    data class UserClick(val user: User) : UserFollowUiEvent
    data class FollowClick(val user: User) : UserFollowUiEvent
    /**
     * Kept separate from UnfollowConfirm, matching the ShowUnfollowConfirmation effect that can
     * sit between the two.
     */
    data class UnfollowClick(val user: User) : UserFollowUiEvent
    data class UnfollowConfirm(val user: User) : UserFollowUiEvent
    data object SearchClick : UserFollowUiEvent
}
