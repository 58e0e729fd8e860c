/*
 * Wraps each incoming PagingData in a map step that uses SyncPagerEmitter before passing it
 * downstream, so each item's key reaches sharedFlow when the mapped data is read.
 */
package io.zalritec.stashapp.domain.sync

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SyncPagerMappedCollector(
    private val collector: FlowCollector<PagingData<Any>>,
    private val sharedFlow: MutableSharedFlow<Any>,
    private val synchronizer: BaseSyncronizer<Any, Any, Any>
) : FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        val result = value.map(
            SyncPagerEmitter(sharedFlow, synchronizer)
        )
        collector.emit(result)
    }
}
