/*
 * Routes page requests for followers and followings either to AccountRepository for the account or
 * to UserRepository for a given user id.
 */
package io.zalritec.stashapp.domain.interactors.user

import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.data.repository.UserRepository
import io.zalritec.stashapp.domain.model.base.PagingResult
import io.zalritec.stashapp.domain.model.user.User
import javax.inject.Inject

/**
 * One page (offset, limit) of the followers or followings of the account or of a user.
 */
class GetFollowUserListInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository
) {
    /**
     * Offset and limit pass through unchanged by name, so their order in the repository signatures
     * does not matter. This method does no validation or clamping of either value.
     */
    suspend fun getAccountFollowers(offset: Int, limit: Int): PagingResult<User> =
        accountRepository.loadFollowerUsers(limit = limit, offset = offset)

    suspend fun getAccountFollowing(offset: Int, limit: Int): PagingResult<User> =
        accountRepository.loadFollowingUsers(limit = limit, offset = offset)

    /**
     * The user id goes first, positionally, followed by the same named paging arguments as the
     * account variants.
     */
    suspend fun getUserFollowers(userId: Long, offset: Int, limit: Int): PagingResult<User> =
        userRepository.loadFollowerUsers(userId, limit = limit, offset = offset)

    suspend fun getUserFollowing(userId: Long, offset: Int, limit: Int): PagingResult<User> =
        userRepository.loadFollowingUsers(userId, limit = limit, offset = offset)
}
