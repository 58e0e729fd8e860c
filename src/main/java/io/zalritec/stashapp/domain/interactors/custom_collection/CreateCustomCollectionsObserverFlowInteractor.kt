/*
 * Gives out one shared read-only state flow per list type, mapping collection id to collection and
 * starting empty. The repository's dataSources cache holds each flow weakly and is locked during
 * lookup, so concurrent calls for the same type share one flow.
 */
package io.zalritec.stashapp.domain.interactors.custom_collection

import io.zalritec.stashapp.data.repository.CustomCollectionRepository
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CreateCustomCollectionsObserverFlowInteractor(private val repository: CustomCollectionRepository) {

    operator fun invoke(type: CustomCollectionListType): Flow<Map<Long, CustomCollection?>> = repository.dataSources.let { cache ->
        synchronized(cache) {
            cache.clearEmptyReferences()
            // Reuse the cached flow for this list type while it is still referenced
            val flow = cache.getListFlows()[type]?.get() ?: MutableStateFlow(emptyMap<Long, CustomCollection?>())
                .also { cache.getListFlows()[type] = WeakReference(it) }
            // asStateFlow hides the mutable type, so callers can only collect from it.
            flow.asStateFlow()
        }
    }
}
