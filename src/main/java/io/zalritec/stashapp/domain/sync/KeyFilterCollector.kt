/*
 * Forwards each emitted map downstream after dropping every entry whose key is absent from keys.
 */
package io.zalritec.stashapp.domain.sync

import kotlinx.coroutines.flow.FlowCollector

class KeyFilterCollector(
    private val collector: FlowCollector<Map<Any, BaseSynchronizedModel>>,
    private val keys: List<Any>
) : FlowCollector<Map<Any, BaseSynchronizedModel>> {
    override suspend fun emit(value: Map<Any, BaseSynchronizedModel>) {
        collector.emit(
            value.filter {
                // An empty keys list makes every forwarded map empty.
                keys.contains(it.key)
            }
        )
    }
}
