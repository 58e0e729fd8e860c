package io.zalritec.stashapp.domain.sync

import kotlinx.coroutines.flow.MutableSharedFlow

/** Publishes the key of every paged item and passes the item on unchanged. */
internal class SyncPagerEmitter(
    private val sharedFlow: MutableSharedFlow<Any>,
    private val synchronizer: BaseSyncronizer<Any, Any, Any>
) : suspend (Any) -> Any {
    override suspend fun invoke(value: Any): Any {
        val id = synchronizer.getKey(value)
        // Can suspend while sharedFlow has no room, holding back the page being mapped.
        sharedFlow.emit(id)
        return value
    }
}
