/*
 * Sorts API game-with-review items oldest release first. A firstReleaseDate of 0 comes before
 * every real date.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.network.model.game.GameWithReviewApiModel

class RelatedGamesComparator2: Comparator<GameWithReviewApiModel> {
    override fun compare(o1: GameWithReviewApiModel, o2: GameWithReviewApiModel): Int {
        return o1.game.firstReleaseDate.compareTo(o2.game.firstReleaseDate)
    }
}
