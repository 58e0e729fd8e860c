/*
 * Flow wrapper in which each collect call collects source again and routes every PagingData
 * through a new SyncPagerMappedCollector, so downstream sees mapped pages while item keys are
 * published to the shared sharedFlow.
 */
package io.zalritec.stashapp.domain.sync

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SyncPagerMappedFlow(
    private val source: Flow<PagingData<Any>>,
    private val sharedFlow: MutableSharedFlow<Any>,
    private val synchronizer: BaseSyncronizer<Any, Any, Any>
) : Flow<PagingData<Any>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Any>>) {
        source.collect(
            SyncPagerMappedCollector(
                collector = collector,
                sharedFlow = sharedFlow,
                synchronizer = synchronizer
            )
        )
    }
}
