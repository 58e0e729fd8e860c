/*
 * Builds a domain ReviewData by converting each nested network part, and only the review
 * conversion receives allPlatforms.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.network.model.ReviewDataApiModel
import io.zalritec.stashapp.domain.model.Platform
import io.zalritec.stashapp.domain.model.review.ReviewData

fun ReviewDataApiModel.toReviewData(
    allPlatforms: List<Platform>
): ReviewData {
    return ReviewData(
        user = user.toUser(),
        review = review.toReview(allPlatforms),
        likeInfo = likeInfo.toLikeInfo(),
        game = game.toGame()
    )
}
