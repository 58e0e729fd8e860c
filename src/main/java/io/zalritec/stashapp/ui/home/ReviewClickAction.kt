/*
 * Binds one review to the review-click callback, making it a no-argument click handler.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.review.ReviewData

class ReviewClickAction(
    private val onReviewClick: (ReviewData) -> Unit,
    private val review: ReviewData
) : () -> Unit {
    override fun invoke() {
        onReviewClick(review)
    }
}
