/*
 * Lists the search screen's UI events: a query edit plus the same four user actions as the follow
 * screen.
 */
package io.zalritec.stashapp.ui.feed.users.search.model

import androidx.compose.ui.text.input.TextFieldValue
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent
import io.zalritec.stashapp.domain.model.user.User

interface SearchUsersUiEvent: UiEvent {
    /**
     * Holds a whole TextFieldValue, so selection and composition state travel with the text.
     */
    data class QueryChanged(val query: TextFieldValue) : SearchUsersUiEvent

    data class UserClick(val user: User) : SearchUsersUiEvent
    data class FollowClick(val user: User) : SearchUsersUiEvent
    data class UnfollowClick(val user: User) : SearchUsersUiEvent
    data class UnfollowConfirm(val user: User) : SearchUsersUiEvent
}
