/*
 * Builds review web links from game and user identifiers.
 */
package io.zalritec.stashapp.utils.deep_link

import io.zalritec.stashapp.domain.model.review.ReviewData

object DeeplinkUtil {
    fun buildReviewUrl(gameId: String, reviewId: String) =
        "https://app.example/games/$gameId/reviews/$reviewId"

    fun buildReviewLink(data: ReviewData) =
        buildReviewUrl(data.game.slug, data.user.login)

}

/**
 * Compiles pattern on each call and requires the whole string to match.
 */
fun String.matchesPattern(pattern: String) =
    Regex(pattern).matches(this)
