/*
 * Follows a user through the UserRepository and, once that call returns, raises the account's
 * following count by one. If followUser throws, the count is left unchanged.
 */
package io.zalritec.stashapp.domain.interactors.user

import io.zalritec.stashapp.data.repository.UserRepository
import io.zalritec.stashapp.domain.model.user.User
import javax.inject.Inject

class FollowUserInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val addFollowingInteractor: AddFollowingToAccountInteractor
) {
    suspend fun follow(userId: Long): User {
       return userRepository.followUser(userId).also {
            addFollowingInteractor(1)
        }
    }
}
