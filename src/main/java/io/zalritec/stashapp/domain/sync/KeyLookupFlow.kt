/*
 * Flow that emits, for every source map, the value under key, obtained through KeyLookupCollector.
 */
package io.zalritec.stashapp.domain.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyLookupFlow(
    private val source: Flow<Map<Any, BaseSynchronizedModel>>,
    private val key: Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(KeyLookupCollector(collector, key))
    }
}
