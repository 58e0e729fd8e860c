/*
 * Maps every review to null and ignores its argument entirely.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.review.ReviewData

class ReviewListDefault1 : (ReviewData) -> Any? {
    override fun invoke(it: ReviewData): Any? = null
}
