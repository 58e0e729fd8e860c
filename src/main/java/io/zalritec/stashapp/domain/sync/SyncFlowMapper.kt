/*
 * Flow that, when collected, feeds every upstream element to a SyncFlowCollector built from the
 * downstream collector and the syncronizer.
 */
package io.zalritec.stashapp.domain.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncFlowMapper(
    private val upstream: Flow<*>,
    private val syncronizer: BaseSyncronizer<Any, Any, Any>
) : Flow<List<BaseSynchronizedModel>> {
    override suspend fun collect(collector: FlowCollector<List<BaseSynchronizedModel>>) {
        upstream.collect(SyncFlowCollector(collector, syncronizer))
    }
}
