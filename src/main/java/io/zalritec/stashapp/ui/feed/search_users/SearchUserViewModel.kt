/*
 * Backs a user-search screen. Text from setQuery is debounced, and each settled query cancels any
 * running search and starts a new one for up to 30 users from offset 0, storing the result in
 * loadedUsers. users joins that list with the account id flow, wrapping each user in a UserItem
 * that flags the current account, and stays null until a search has produced a list. Follow and
 * unfollow call their interactor, then flip isFollowing on the matching loaded user locally.
 */
package io.zalritec.stashapp.ui.feed.search_users

import dagger.hilt.android.lifecycle.HiltViewModel
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.domain.interactors.account.GetAccountIdFlowInteractor
import io.zalritec.stashapp.domain.interactors.user.FollowUserInteractor
import io.zalritec.stashapp.domain.interactors.user.SearchUserInteractor
import io.zalritec.stashapp.domain.interactors.user.UnfollowUserInteractor
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.feed.follow.UserItem
import io.zalritec.stashapp.utils.extension.replaceItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SearchUserViewModel @Inject constructor(
    private val searchUserInteractor: SearchUserInteractor,
    private val followUserInteractor: FollowUserInteractor,
    getAccountIdFlowInteractor: GetAccountIdFlowInteractor,
    private val unfollowUserInteractor: UnfollowUserInteractor
) : BaseViewModel() {

    /**
     * Kept so a newer query can cancel the previous search before it overwrites loadedUsers with
     * older results.
     */
    private var searchJob: Job? = null

    /**
     * Null means no search has finished yet, and users passes that through as null rather than an
     * empty list.
     */
    private val loadedUsers = MutableStateFlow<List<User>?>(null)
    val users: StateFlow<List<UserItem>?> = combine(
        getAccountIdFlowInteractor.execute(),
        loadedUsers
    ) { accountId, users ->
        users?.map {
            UserItem(
                user = it,
                isCurrentUser = accountId != null && it.id == accountId
            )
        }
    }
        .stateIn(scope, SharingStarted.WhileSubscribed(), null)
    private val query = MutableStateFlow("")

    init {
        scope.launch {
            // Since query starts as "", a search for the empty string also runs 500 ms after
            // creation; typing "a", "ab", "abc" within 500 ms yields one search for "abc".
            query
                .debounce(500)
                .onEach { cancelSearchJob() }
                .collect { query ->
                    searchJob = launch(isLoadingFlag = true) {
                        loadedUsers.value = searchUserInteractor.execute(
                            SearchUserInteractor.Params(query, 30, 0)
                        )
                    }
                }
        }
    }

    private fun cancelSearchJob() {
        searchJob?.cancel()
        searchJob = null
    }

    // Toggles the follow state of the matching user in the loaded list
    private fun updateUser(user: User) {
        // The new flag is the negation of the passed user's isFollowing, and a null list stays
        // null.
        loadedUsers.value = loadedUsers.value?.replaceItem(
            item = user.copy(isFollowing = !user.isFollowing),
            isSameItem = { it.id == user.id }
        )
    }

    fun followUser(user: User) {
        launch {
            followUserInteractor.execute(user.id)
            // Reached only if execute returns without throwing, so a failed follow leaves the list
            // unchanged.
            updateUser(user)
        }
    }

    fun setQuery(query: String) {
        this.query.value = query
    }

    fun unfollowUser(user: User) {
        launch {
            unfollowUserInteractor.execute(user.id)
            updateUser(user)
        }
    }
}
