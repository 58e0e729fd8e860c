/*
 * Suspends while collecting source and forwards to collector the key that KeyMappingCollector
 * derives from each element.
 */
package io.zalritec.stashapp.domain.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncFlowSourceBlock(
    private val source: Flow<*>,
    private val syncronizer: BaseSyncronizer<Any, Any, Any>
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        source.collect(KeyMappingCollector(collector, syncronizer))
    }
}
