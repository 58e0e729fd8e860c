/*
 * Takes a collector and a set of ids, and forwards every value from a SyncPagerAllowedFlow built
 * over the synchronizer's syncedMap and those ids.
 */
package io.zalritec.stashapp.domain.sync

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SyncPagerFlatMapLatest(
    private val synchronizer: BaseSyncronizer<*, *, *>
) : suspend (FlowCollector<Map<Any, Any>>, Set<Any>) -> Unit {
    override suspend operator fun invoke(
        flowCollector: FlowCollector<Map<Any, Any>>,
        ids: Set<Any>
    ) {
        flowCollector.emitAll(
            SyncPagerAllowedFlow(
                synchronizer.syncedMap,
                ids
            )
        )
    }
}
