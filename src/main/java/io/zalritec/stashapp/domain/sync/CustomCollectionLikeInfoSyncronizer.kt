/*
 * Keeps a custom collection's like info in step with a shared per-collection state flow kept in
 * the repository's data sources. The overrides supply the key (collection id), the current local
 * like info, the flow to watch, and a merge that copies the collection with new like info.
 */
package io.zalritec.stashapp.domain.sync

import io.zalritec.stashapp.domain.interactors.custom_collection.CreateCustomCollectionLikeInfoObserverFlowInteractor
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.LikeInfo
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CustomCollectionLikeInfoSyncronizer(
    private val interactor: CreateCustomCollectionLikeInfoObserverFlowInteractor,
) : BaseSyncronizer<Long, CustomCollection, LikeInfo>() {
    override fun merge(collection: CustomCollection, info: LikeInfo): CustomCollection? {
        return collection.copy(likeInfo = info)
    }

    /**
     * Lookup and insert share one lock on the data sources, so two callers with the same key get
     * the same flow rather than registering two.
     */
    override fun getFlow(key: Long): Flow<LikeInfo?> {
        val ds = interactor.repository.dataSources
        synchronized(ds) {
            ds.clearEmptyReferences()
            val flow: MutableStateFlow<LikeInfo?>
            val dsFlow = ds.getCollectionFlows()[key]?.get()

            flow = if (dsFlow == null) {
                // A new flow starts at null, meaning no like info has arrived yet.
                val newFlow = MutableStateFlow<LikeInfo?>(null)
                ds.getCollectionFlows()[key] = WeakReference(newFlow)
                newFlow
            } else {
                dsFlow
            }
            return flow.asStateFlow()
        }
    }

    override fun getKey(value: CustomCollection): Long = value.collectionId

    override fun getLocalValue(value: CustomCollection): LikeInfo? {
        return value.likeInfo
    }
}
