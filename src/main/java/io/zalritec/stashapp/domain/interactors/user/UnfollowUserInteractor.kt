/*
 * Unfollows a user through the UserRepository and, after that call returns, lowers the account's
 * following count by one. If unfollowUser throws, the count change is skipped.
 */
package io.zalritec.stashapp.domain.interactors.user

import io.zalritec.stashapp.data.repository.UserRepository
import io.zalritec.stashapp.domain.model.user.User
import javax.inject.Inject

class UnfollowUserInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val addFollowingInteractor: AddFollowingToAccountInteractor
    ) {
    suspend fun unfollow(userId: Long): User {
        return  userRepository.unfollowUser(userId).also {
            addFollowingInteractor(-1)
        }
    }
}
