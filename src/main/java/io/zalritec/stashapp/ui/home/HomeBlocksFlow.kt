/*
 * Merges the block flows: once each has emitted, any later emission yields a persistent list of
 * every flow's latest block, in argument order.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.ui.home.model.HomeBlockData
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class HomeBlocksFlow(
    private vararg val flows: Flow<HomeBlockData>
) : Flow<PersistentList<HomeBlockData>> {
    override suspend fun collect(collector: FlowCollector<PersistentList<HomeBlockData>>) {
        // A flow that never emits holds back all output.
        combineTransform(*flows) { blocks ->
            emit(blocks.toPersistentList())
        }.collect(collector)
    }
}
