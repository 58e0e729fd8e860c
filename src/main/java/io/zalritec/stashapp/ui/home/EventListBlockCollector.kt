/*
 * Tags each incoming list of events with one fixed home block and passes the resulting event-list
 * block downstream.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.ui.home.model.HomeBlock
import io.zalritec.stashapp.ui.home.model.HomeBlockData
import kotlinx.coroutines.flow.FlowCollector

class EventListBlockCollector(
    private val downstream: FlowCollector<HomeBlockData.EventListBlock>,
    private val block: HomeBlock
) : FlowCollector<List<Event>> {
    override suspend fun emit(value: List<Event>) {
        // One block is emitted per upstream list, so an empty list still yields a block.
        downstream.emit(HomeBlockData.EventListBlock(block, value))
    }
}
