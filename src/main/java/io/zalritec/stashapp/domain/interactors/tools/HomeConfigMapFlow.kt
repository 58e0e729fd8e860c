/*
 * A cold flow: each collect subscribes to the stored string flow and routes every value through a
 * new HomeConfigMapCollector into the caller's collector.
 */
package io.zalritec.stashapp.domain.interactors.tools

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeConfigMapFlow(
    private val source: Flow<String?>,
    private val interactor: HomeConfigInteractor
): Flow<Map<String, Boolean>?> {
    override suspend fun collect(collector: FlowCollector<Map<String, Boolean>?>) {
        source.collect(HomeConfigMapCollector(collector, interactor))
    }
}
