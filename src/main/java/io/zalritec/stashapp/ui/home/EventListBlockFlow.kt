/*
 * Turns a flow of event lists into a cold flow of event-list blocks by collecting the upstream
 * through EventListBlockCollector.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.ui.home.model.HomeBlock
import io.zalritec.stashapp.ui.home.model.HomeBlockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventListBlockFlow(
    private val upstream: Flow<List<Event>>,
    private val block: HomeBlock
) : Flow<HomeBlockData.EventListBlock> {
    /**
     * Nothing runs until collect is called, and each call collects the upstream anew with the same
     * block.
     */
    override suspend fun collect(collector: FlowCollector<HomeBlockData.EventListBlock>) =
        upstream.collect(EventListBlockCollector(collector, block))
}
