/*
 * Binds a review to the game-click callback, and invoking it forwards the review's game rather
 * than the review itself.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.review.ReviewData

class ReviewGameClickAction(
    private val onGameClick: (Game) -> Unit,
    private val review: ReviewData
) : () -> Unit {
    override fun invoke() {
        onGameClick(review.game)
    }
}
