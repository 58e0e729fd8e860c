/*
 * Supplies the body for each lazy-list review row: invoke takes the review at a position and
 * passes it to LastReviewCard along with three action objects, each pairing one constructor
 * callback with that review.
 */
package io.zalritec.stashapp.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.review.list.components.LastReviewCard

// Lazy-list item content: renders the review at the given index and binds each callback to it.
class ReviewListItemContent(
    private val reviews: List<ReviewData>,
    private val onReviewClick: (ReviewData) -> Unit,
    private val onUserClick: (User) -> Unit,
    private val onGameClick: (Game) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must lie in 0 until reviews.size; with three reviews, index 3 throws.
        val review = reviews[index]
        // The action objects are not remembered, so a new set is built on each recomposition.
        LastReviewCard(
            review,
            ReviewClickAction(onReviewClick, review),
            ReviewUserClickAction(onUserClick, review),
            ReviewGameClickAction(onGameClick, review)
        )
    }
}
