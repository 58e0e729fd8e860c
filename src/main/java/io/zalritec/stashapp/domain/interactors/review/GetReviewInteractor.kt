/*
 * Fetches one review by review id and game id, then maps it to ReviewData using the platform list.
 */
package io.zalritec.stashapp.domain.interactors.review

import io.zalritec.stashapp.data.network.mapper.toReviewData
import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.data.repository.PlatformRepository
import io.zalritec.stashapp.domain.model.review.ReviewData

class GetReviewInteractor(
    private val gameRepository: GameRepository,
    private val platformRepository: PlatformRepository,
) {
    suspend operator fun invoke(reviewId: String, gameId: String): ReviewData {
        val review = gameRepository.getReview(reviewId, gameId)
        // The platform list is requested on every call, only after the review request has
        // returned.
        val platforms = platformRepository.getPlatforms()
        return review.toReviewData(platforms)
    }

    /**
     * Named form of the call that simply delegates to invoke with the same arguments.
     */
    suspend fun getReview(reviewId: String, gameId: String): ReviewData = invoke(reviewId, gameId)
}
