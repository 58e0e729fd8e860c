package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.review.ReviewData

/**
 * Index-based content type; the lookup still throws for any index outside items.
 */
class ReviewListDefault3(
    private val items: List<ReviewData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // Every review shares the same content type
        return null
    }
}
