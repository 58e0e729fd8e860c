/*
 * Wraps each list of review data in a reviews block tagged with the fixed home block and forwards
 * it downstream.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.ui.home.model.HomeBlock
import io.zalritec.stashapp.ui.home.model.HomeBlockData
import kotlinx.coroutines.flow.FlowCollector

class ReviewsBlockCollector(
    private val downstream: FlowCollector<HomeBlockData.ReviewsBlock>,
    private val block: HomeBlock
) : FlowCollector<List<ReviewData>> {
    override suspend fun emit(value: List<ReviewData>) {
        // Returning the downstream emit result only passes Unit through, and one block is emitted
        // per incoming list.
        return downstream.emit(HomeBlockData.ReviewsBlock(block, value))
    }
}
