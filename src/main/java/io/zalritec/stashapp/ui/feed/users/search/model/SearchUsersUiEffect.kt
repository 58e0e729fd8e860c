/*
 * Defines the search screen's effects: the profile, unfollow-confirmation and error cases of the
 * follow screen, without a search-opening effect.
 */
package io.zalritec.stashapp.ui.feed.users.search.model

import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.domain.model.user.User

interface SearchUsersUiEffect: UiEffect {
    data class OpenUserProfile(val user: User) : SearchUsersUiEffect
    data class ShowUnfollowConfirmation(val user: User) : SearchUsersUiEffect
    data class ShowError(val error: AppError) : SearchUsersUiEffect
}
