/*
 * Defines the follow screen's effects as implementations of the open UiEffect interface, each
 * carrying the User or AppError it concerns.
 */
package io.zalritec.stashapp.ui.feed.users.follow.model

import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.domain.model.user.User

interface UserFollowUiEffect: UiEffect {
    data class OpenUserProfile(val user: User) : UserFollowUiEffect
    data class ShowUnfollowConfirmation(val user: User) : UserFollowUiEffect
    data class ShowError(val error: AppError) : UserFollowUiEffect
    /**
     * Carries no data, so one object instance serves every emission.
     */
    data object OpenSearchUsers : UserFollowUiEffect
}
