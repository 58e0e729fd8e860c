/*
 * Maps each emitted model to its key via the syncronizer and forwards that key downstream.
 */
package io.zalritec.stashapp.domain.sync

import kotlinx.coroutines.flow.FlowCollector

class KeyMappingCollector(
    private val collector: FlowCollector<Any?>,
    private val syncronizer: BaseSyncronizer<Any, Any, Any>
) : FlowCollector<BaseSynchronizedModel?> {
    override suspend fun emit(value: BaseSynchronizedModel?) {
        collector.emit(
            value?.let { syncronizer.getKey(it) }
        )
    }
}
