/*
 * Loads one review by id and slug, then fetches the platform list and hands it to the mapper that
 * turns the network response into ReviewData.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.network.mapper.toReviewData
import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.data.repository.PlatformRepository
import io.zalritec.stashapp.domain.model.review.ReviewData

class GetReviewInteractor(
    private val gameRepository: GameRepository,
    private val platformRepository: PlatformRepository,
) {

    suspend fun getReview(
        reviewId: String,
        slug: String,
    ): ReviewData {
        val response = gameRepository.getReview(
            reviewId = reviewId,
            slug = slug
        )
        // The platforms are requested only after the review call returns, on every call, because
        // toReviewData needs them to build the result.
        val platforms = platformRepository.getPlatforms()
        return response.toReviewData(platforms)
    }
}
