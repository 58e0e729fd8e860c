/*
 * Compares one field of an optional review with the same field of the review held in a
 * GameWithReview: kind 0 compares owned, and every other kind compares status. A missing review on
 * either side reads as null, so two missing reviews compare equal.
 */
package unnamed

import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.review.Review

class ReviewComparison(
    val review: Review?,
    val gameWithReview: GameWithReview,
    val kind: Byte
) : () -> Any? {

    override fun invoke(): Any? {
        val gameWithReviewTmp = gameWithReview
        val reviewTmp = review
        return when(kind) {
            0.toByte() -> {
                reviewTmp?.owned == gameWithReviewTmp.review?.owned
            }
            else -> {
                reviewTmp?.status == gameWithReviewTmp.review?.status
            }
        }
    }
}
