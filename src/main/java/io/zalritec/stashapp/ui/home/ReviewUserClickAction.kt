/*
 * Binds a review to the user-click callback, and invoking it forwards the review's user as the
 * argument.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.model.user.User

class ReviewUserClickAction(
    private val onUserClick: (User) -> Unit,
    private val review: ReviewData
) : () -> Unit {
    override fun invoke() {
        onUserClick(review.user)
    }
}
