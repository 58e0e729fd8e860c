/*
 * Turns a per-review key function into an index-based one by looking up items[index] first.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.review.ReviewData

class ReviewListDefault2(
    private val key: (ReviewData) -> Any,
    private val items: List<ReviewData>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
