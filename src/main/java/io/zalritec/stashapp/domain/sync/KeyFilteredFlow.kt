/*
 * A flow that, when collected, passes each source map through KeyFilterCollector before the
 * downstream collector sees it.
 */
package io.zalritec.stashapp.domain.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyFilteredFlow(
    private val source: Flow<Map<Any, BaseSynchronizedModel>>,
    private val keys: List<Any>
) : Flow<Map<Any, BaseSynchronizedModel>> {
    override suspend fun collect(collector: FlowCollector<Map<Any, BaseSynchronizedModel>>) {
        // Each call to collect subscribes to source again.
        source.collect(KeyFilterCollector(collector, keys))
    }
}
