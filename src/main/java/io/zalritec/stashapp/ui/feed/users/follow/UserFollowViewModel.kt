/*
 * Handles the follow screen's user actions. Follow and confirmed unfollow call their interactors
 * through the base class's launch, while clicks that need the UI are sent back as one-shot
 * effects. It holds no screen state beyond an empty UiState, and errors passed to onError become
 * ShowError effects. An unfollow takes two events: UnfollowClick asks and UnfollowConfirm acts.
 */
package io.zalritec.stashapp.ui.feed.users.follow

import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.domain.interactors.user.FollowUserInteractor
import io.zalritec.stashapp.domain.interactors.user.UnfollowUserInteractor
import io.zalritec.stashapp.ui.feed.users.follow.model.UserFollowUiEffect
import io.zalritec.stashapp.ui.feed.users.follow.model.UserFollowUiEvent

class UserFollowViewModel(
    private val followUserInteractor: FollowUserInteractor,
    private val unfollowUserInteractor: UnfollowUserInteractor
) : MviViewModel<UiState, UserFollowUiEvent, UserFollowUiEffect>(
    object : UiState {}
) {

    override fun onError(error: AppError) {
        UserFollowUiEffect.ShowError(error).produce()
    }

    // Shorthand that hands an effect to the base class's sendEffect.
    private fun UserFollowUiEffect.produce() = sendEffect(this)

    override fun onEvent(event: UserFollowUiEvent) {
        when (event) {
            is UserFollowUiEvent.FollowClick -> launch {
                followUserInteractor.follow(event.user.id)
            }
            is UserFollowUiEvent.UnfollowClick -> {
                // UnfollowClick does not unfollow; it only asks the screen for confirmation, and
                // the UnfollowConfirm that comes back makes the call.
                UserFollowUiEffect
                    .ShowUnfollowConfirmation(event.user)
                    .produce()
            }
            is UserFollowUiEvent.UnfollowConfirm -> launch {
                unfollowUserInteractor.unfollow(event.user.id)
            }
            is UserFollowUiEvent.UserClick -> {
                UserFollowUiEffect
                    .OpenUserProfile(event.user)
                    .produce()
            }
            UserFollowUiEvent.SearchClick -> {
                UserFollowUiEffect.OpenSearchUsers.produce()
            }
        }
    }
}
