package io.zalritec.stashapp.domain.sync

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the map entries whose key is in [allowedKeys]. */
internal class SyncPagerAllowedCollector(
    private val collector: FlowCollector<Map<Any, Any?>>,
    private val allowedKeys: Set<Any>
) : FlowCollector<Map<Any, Any?>> {

    override suspend fun emit(value: Map<Any, Any?>) {
        // An empty allowedKeys still emits, as an empty map; values may be null.
        val result = value.filterKeys { allowedKeys.contains(it) }
        collector.emit(result)
    }
}
