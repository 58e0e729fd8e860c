/*
 * Turns a flow of item lists into event-list block data by routing each upstream list through an
 * emitter bound to the downstream collector and block.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.ui.home.model.HomeBlock
import io.zalritec.stashapp.ui.home.model.HomeBlockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventListBlockFlow(private val upstream: Flow<List<Any>>, private val block: HomeBlock) :
    Flow<HomeBlockData.EventListBlock> {

    override suspend fun collect(collector: FlowCollector<HomeBlockData.EventListBlock>) {
        // Each collect call builds its own emitter for that collection.
        upstream.collect(EventListBlockEmitter(collector, block))
    }
}
