/*
 * Swaps the operands, so later releases sort first. A firstReleaseDate of 0, meaning no date,
 * sorts last.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.network.model.game.GameWithReviewApiModel

class RelatedGamesDescendingComparator: Comparator<GameWithReviewApiModel> {
    override fun compare(o1: GameWithReviewApiModel, o2: GameWithReviewApiModel): Int {
        return o2.game.firstReleaseDate.compareTo(o1.game.firstReleaseDate)
    }
}
