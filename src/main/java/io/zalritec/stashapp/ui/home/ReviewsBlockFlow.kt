/*
 * Exposes a flow of review lists as a cold flow of reviews blocks by collecting the source through
 * ReviewsBlockCollector.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.ui.home.model.HomeBlock
import io.zalritec.stashapp.ui.home.model.HomeBlockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewsBlockFlow(
    private val source: Flow<List<ReviewData>>,
    private val block: HomeBlock
) : Flow<HomeBlockData.ReviewsBlock> {
    /**
     * Emissions keep the source's order and count, because the collector maps each list to exactly
     * one block.
     */
    override suspend fun collect(collector: FlowCollector<HomeBlockData.ReviewsBlock>) =
        source.collect(ReviewsBlockCollector(collector, block))
}
