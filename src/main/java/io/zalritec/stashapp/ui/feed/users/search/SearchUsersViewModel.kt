/*
 * Runs the user-search screen. Text-field edits go into queryState, and each new query text
 * triggers a search for up to 40 users, with isLoading set around the call. The synchronizer
 * builds followingUsers from users. combine then merges followingUsers with the account id, the
 * query and the loading flag into one UI state, marking the item whose id matches the account.
 * Clicks either launch follow and unfollow calls or emit one-shot effects, and unfollowing needs a
 * confirmation round trip first.
 */
package io.zalritec.stashapp.ui.feed.users.search

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.domain.interactors.account.GetAccountIdFlowInteractor
import io.zalritec.stashapp.domain.interactors.user.FollowUserInteractor
import io.zalritec.stashapp.domain.interactors.user.SearchUserInteractor
import io.zalritec.stashapp.domain.interactors.user.UnfollowUserInteractor
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.domain.sync.FollowingUsersSyncronizer
import io.zalritec.stashapp.ui.feed.users.components.UserItem
import io.zalritec.stashapp.ui.feed.users.search.model.SearchUsersUiEffect
import io.zalritec.stashapp.ui.feed.users.search.model.SearchUsersUiEvent
import io.zalritec.stashapp.ui.feed.users.search.model.SearchUsersUiState
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class SearchUsersViewModel(
    private val searchUserInteractor: SearchUserInteractor,
    private val followUserInteractor: FollowUserInteractor,
    private val unfollowUserInteractor: UnfollowUserInteractor,
    getAccountIdFlowInteractor: GetAccountIdFlowInteractor,
    syncronizer: FollowingUsersSyncronizer
) : MviViewModel<SearchUsersUiState, SearchUsersUiEvent, SearchUsersUiEffect>(
    SearchUsersUiState.INITIAL_STATE
) {

    private val queryState = MutableStateFlow(TextFieldValue())
    private val users = MutableStateFlow<List<User>>(emptyList())
    /**
     * Starts true so the screen shows loading until the first search, run for the empty initial
     * text, finishes.
     */
    private val isLoading = MutableStateFlow(true)

    private val followingUsers = syncronizer.syncFlow(viewModelScope, users)

    init {
        // Mapping to text before distinctUntilChanged means cursor or selection changes start no
        // search. Searches run one at a time, and while one is in flight the StateFlow keeps only
        // the latest text, so intermediate keystrokes can be skipped.
        queryState
            .map { it.text }
            .distinctUntilChanged()
            .onEach { query ->
                isLoading.update { true }
                try {
                    users.update {
                        searchUserInteractor.searchUsers(query, 40)
                    }
                } catch (e: CancellationException) {
                    // Rethrown so scope cancellation ends the loop instead of being shown as an
                    // error.
                    throw e
                } catch (e: Exception) {
                    // The previous results stay shown; the next query searches again.
                    onError(AppError.fromThrowable(e))
                }
                // Reached after both success and a handled failure, so loading always clears
                // unless the scope was cancelled.
                isLoading.update { false }
            }.launchIn(viewModelScope)

        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Emits nothing until all four sources have produced a value.
            combine(getAccountIdFlowInteractor.getAccountIdFlow(), queryState, followingUsers, isLoading) { accountId, query, items, isLoading ->
                SearchUsersUiState(query, items.map { UserItem(it, accountId == it.id) }.toPersistentList(), isLoading)
            }.collect { state ->
                ensureActive()
                updateState { state }
            }
        }
    }

    override fun onError(error: AppError) {
        sendEffect(SearchUsersUiEffect.ShowError(error))
    }

    override fun handleEvent(event: SearchUsersUiEvent) {
        when (event) {
            is SearchUsersUiEvent.QueryChanged -> {
                // The whole TextFieldValue is stored so the field keeps its cursor, while
                // searching uses only its text.
                queryState.update { event.query }
            }
            is SearchUsersUiEvent.FollowClick -> {
                launch {
                    followUserInteractor.follow(event.user.id)
                }
            }
            is SearchUsersUiEvent.UnfollowClick -> {
                // Nothing is unfollowed here; the interactor runs only on a later UnfollowConfirm
                // event.
                sendEffect(SearchUsersUiEffect.ShowUnfollowConfirmation(event.user))
            }
            is SearchUsersUiEvent.UnfollowConfirm -> {
                launch {
                    unfollowUserInteractor.unfollow(event.user.id)
                }
            }
            is SearchUsersUiEvent.UserClick -> {
                sendEffect(SearchUsersUiEffect.OpenUserProfile(event.user))
            }
        }
    }
}
