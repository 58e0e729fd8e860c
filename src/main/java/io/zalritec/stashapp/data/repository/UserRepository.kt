/*
 * Turns calls to the user endpoints of ApiRestService into domain values through the mapper
 * functions. List endpoints are wrapped in PagingResult, while block, unblock, follow and unfollow
 * also pass the returned user to userDataSources.updateUser.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.data.network.ApiRestService
import io.zalritec.stashapp.data.network.mapper.toProfileStatistic
import io.zalritec.stashapp.data.network.mapper.toUserData
import io.zalritec.stashapp.data.network.mapper.toUserDataList
import io.zalritec.stashapp.data.sources.UserDataSources
import io.zalritec.stashapp.domain.model.base.PagingResult
import javax.inject.Singleton

@Singleton
class UserRepository(val apiService: ApiRestService, val userDataSources: UserDataSources) {

    /**
     * Offset is fixed at 0, so only the first page of up to limit matches comes back; limit,
     * offset and total are taken from the response, not from the arguments.
     */
    suspend fun searchUser(query: String, limit: Int) = apiService
        .searchUsers(query, limit, 0).let { PagingResult(it.items.toUserDataList(), it.limit, it.offset, it.total) }

    suspend fun loadLeaderUsers(limit: Int, offset: Int) = apiService
        .getLeaderBoard(limit, offset).let { PagingResult(it.items.toUserDataList(), it.limit, it.offset, it.total) }

    suspend fun loadUser(userId: Long) = apiService.getUser(userId).toUserData()

    suspend fun loadUserByLogin(login: String) = apiService.getUserByLogin(login).toUserData()

    suspend fun loadUserStatistic(userId: Long) = apiService.getUserStatistic(userId).toProfileStatistic()

    /**
     * The server's updated user is handed to updateUser; if the request or mapping throws,
     * updateUser is not reached and the exception goes to the caller.
     */
    suspend fun blockUser(userId: Long) = apiService.blockUser(userId).toUserData().also {
        userDataSources.updateUser(it)
    }

    /**
     * Same update-after-request pattern as blockUser.
     */
    suspend fun followUser(userId: Long) = apiService.followUser(userId).toUserData().also {
        userDataSources.updateUser(it)
    }

    suspend fun unfollowUser(userId: Long) = apiService.unfollowUser(userId).toUserData().also {
        userDataSources.updateUser(it)
    }

    suspend fun unblockUser(userId: Long) = apiService.unblockUser(userId).toUserData().also {
        userDataSources.updateUser(it)
    }

    /**
     * Paging fields come from the response, as in loadLeaderUsers.
     */
    suspend fun loadFollowingUsers(userId: Long, limit: Int, offset: Int) = apiService
        .getUserFollowing(userId, limit, offset).let { PagingResult(it.items.toUserDataList(), it.limit, it.offset, it.total) }

    suspend fun loadFollowerUsers(userId: Long, limit: Int, offset: Int) = apiService
        .getUserFollowers(userId, limit, offset).let { PagingResult(it.items.toUserDataList(), it.limit, it.offset, it.total) }

}
