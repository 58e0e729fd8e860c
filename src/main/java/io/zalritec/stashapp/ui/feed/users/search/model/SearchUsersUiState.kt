/*
 * Holds what the user search screen renders: the query with its selection, the result rows as a
 * persistent list, and a loading flag. INITIAL_STATE has an empty query, no rows and loading set
 * to false.
 */
package io.zalritec.stashapp.ui.feed.users.search.model

import androidx.compose.ui.text.input.TextFieldValue
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import kotlinx.collections.immutable.PersistentList
import io.zalritec.stashapp.ui.feed.users.components.UserItem
import kotlinx.collections.immutable.persistentListOf

data class SearchUsersUiState(
    val searchQuery: TextFieldValue,
    val userItems: PersistentList<UserItem>,
    val loading: Boolean,
) : UiState {

    companion object {
        val INITIAL_STATE = SearchUsersUiState(
            searchQuery = TextFieldValue(),
            userItems = persistentListOf(),
            loading = false
        )
    }
}
