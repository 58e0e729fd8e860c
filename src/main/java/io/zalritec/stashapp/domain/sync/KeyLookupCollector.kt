/*
 * Forwards, for each emitted map, only the model stored under key.
 */
package io.zalritec.stashapp.domain.sync

import kotlinx.coroutines.flow.FlowCollector

class KeyLookupCollector(
    private val collector: FlowCollector<Any?>,
    private val key: Any?
) : FlowCollector<Map<Any, BaseSynchronizedModel>> {
    override suspend fun emit(value: Map<Any, BaseSynchronizedModel>) {
        collector.emit(
            key?.let {
                value[it]
            }
        )
    }
}
