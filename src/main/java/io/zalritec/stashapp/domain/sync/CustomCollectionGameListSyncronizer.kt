/*
 * Hands out a read-only state flow of per-game review maps for one custom collection id. Under the
 * data-sources lock, it reuses the flow already held there or registers a new empty one behind a
 * weak reference.
 */
package io.zalritec.stashapp.domain.sync

import io.zalritec.stashapp.domain.interactors.custom_collection.CreateCustomCollectionGameObserverFlowInteractor
import io.zalritec.stashapp.domain.model.game.SyncGameWithReview
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CustomCollectionGameListSyncronizer(
    private val interactor: CreateCustomCollectionGameObserverFlowInteractor,
) : BaseGameListSyncronizer<Long>() {
    override fun observeGameList(id: Long?): Flow<Map<Long, SyncGameWithReview?>>? {
        // A null id yields null, and no flow is created or registered.
        val key = id ?: return null
        val ds = interactor.repository.dataSources
        synchronized(ds) {
            ds.clearEmptyReferences()
            val flow: MutableStateFlow<Map<Long, SyncGameWithReview?>>
            // get() returns null both when the key is absent and when the weakly held flow was
            // already collected; either way a fresh empty flow replaces the entry.
            val dsFlow = ds.getReviewFlows()[key]?.get()

            flow = if (dsFlow == null) {
                val newFlow = MutableStateFlow<Map<Long, SyncGameWithReview?>>(mapOf())
                ds.getReviewFlows()[key] = WeakReference(newFlow)
                newFlow
            } else {
                dsFlow
            }
            return flow.asStateFlow()
        }
    }
}
