/*
 * Converts network game models into domain games, singly or paired with the user's review. A
 * review is resolved against the caller's platform list, which is passed through to toReview
 * unchanged. toGame does the field work for every path here except the DetailGame one, which
 * rebuilds a Game from already-converted domain values.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.core.utils.DateConvertUtils
import io.zalritec.stashapp.data.network.model.game.GameApiModel
import io.zalritec.stashapp.data.network.model.game.GameWithReviewApiModel
import io.zalritec.stashapp.domain.model.game.Category
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.game.Platform
import kotlinx.collections.immutable.toPersistentList

/**
 * Maps items in order. A null review stays null, and a present one is converted with the same
 * platforms for every item.
 */
fun List<GameWithReviewApiModel>.toGamesWithReviews(
    platforms: List<Platform>,
): List<GameWithReview> {
    return map {
        GameWithReview(
            game = it.game.toGame(),
            review = it.review?.toReview(platforms)
        )
    }
}

/**
 * Single-item counterpart of the list mapper above, with the same null-review handling.
 */
fun GameWithReviewApiModel.toGameWithReview(
    platforms: List<Platform>,
): GameWithReview {
    return GameWithReview(
        game = game.toGame(),
        review = review?.toReview(platforms)
    )
}

/**
 * The list form of a detail game, with its own review. Hypes are not part of the detail, so they
 * are 0.
 */
fun DetailGame.toGameWithReview(): GameWithReview {
    return GameWithReview(
        game = Game(
            id = id,
            name = name,
            slug = slug,
            cover = cover,
            category = category,
            firstReleaseDate = firstReleaseDate,
            platforms = platforms,
            hypes = 0,
        ),
        review = review
    )
}

fun GameApiModel.toGame(): Game {
    // An unmatched category id becomes Category.UNKNOWN. A firstReleaseDate of 0 means no date.
    // Any other value is read as seconds, so 1600000000 becomes 1600000000000 ms before
    // conversion. Missing hypes become 0.
    return Game(
        id = id,
        name = name,
        slug = slug,
        cover = cover?.toImage(),
        category = Category.entries.firstOrNull { it.id == category } ?: Category.UNKNOWN,
        firstReleaseDate = if (firstReleaseDate == 0L) null else DateConvertUtils.epochMillisToLocalDate(
            firstReleaseDate.times(1000)
        ),
        platforms = platforms?.toPlatforms()?.toPersistentList(),
        hypes = hypes ?: 0,
    )
}
