/*
 * A cold flow: each time it is collected, it collects the source key flow through a new
 * RatingTypeMapCollector into the caller's collector.
 */
package io.zalritec.stashapp.domain.interactors.tools

import io.zalritec.stashapp.domain.model.base.RatingType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RatingTypeMapFlow(
    private val source: Flow<String?>,
): Flow<RatingType> {
    override suspend fun collect(collector: FlowCollector<RatingType>) {
        source.collect(RatingTypeMapCollector(collector))
    }
}
