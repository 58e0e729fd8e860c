/*
 * Searches users by query and page number, returning only the items of the repository's result and
 * discarding the rest.
 */
package io.zalritec.stashapp.domain.interactors.user

import io.zalritec.stashapp.data.repository.UserRepository
import javax.inject.Inject

class SearchUserInteractor @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun searchUsers(query: String, page: Int) =
        userRepository.searchUser(query, page).items
}
