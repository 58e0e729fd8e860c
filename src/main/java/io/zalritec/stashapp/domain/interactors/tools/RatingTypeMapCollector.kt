/*
 * Maps each stored key, which may be null, to a RatingType with RatingType.fromKey and forwards
 * the result to the wrapped collector.
 */
package io.zalritec.stashapp.domain.interactors.tools

import io.zalritec.stashapp.domain.model.base.RatingType
import kotlinx.coroutines.flow.FlowCollector

class RatingTypeMapCollector(
    private val collector: FlowCollector<RatingType>
): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val res = RatingType.fromKey(value)
        collector.emit(res)
    }
}
