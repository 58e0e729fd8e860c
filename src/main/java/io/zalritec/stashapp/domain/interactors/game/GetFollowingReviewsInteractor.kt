/*
 * Requests the following statuses of a game once, at offset 0 with limit 100, then loads the
 * platform list and maps each returned item to ReviewData with those platforms.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.network.mapper.toReviewData
import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.data.repository.PlatformRepository

class GetFollowingReviewsInteractor(
    private val gameRepository: GameRepository,
    private val platformRepository: PlatformRepository
) {

    suspend fun getFollowingReviews(
        gameId: Long
    ) = gameRepository.apiService.getGameFollowingStatuses(
        gameId = gameId,
        offset = 0,
        limit = 100,
    ).let { response ->
        val platforms = platformRepository.getPlatforms()
        response.items.map { it.toReviewData(platforms) }
    }

}
