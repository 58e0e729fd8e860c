/*
 * Combines a page of data with an id map: SyncPagerTransform rewrites the items when the map has
 * entries, then SyncPagerDuplicateFilter drops items whose key has already appeared.
 */
package io.zalritec.stashapp.domain.sync

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map

internal class SyncPagerProcessor(
    private val synchronizer: BaseSyncronizer<Any, Any, Any>
) : suspend (PagingData<Any>, Map<Any, Any>) -> PagingData<Any> {

    override suspend operator fun invoke(
        data: PagingData<Any>,
        idMap: Map<Any, Any>
    ): PagingData<Any> {
        // With an empty map the map step is skipped and the data passes through unchanged.
        val transformData = if (idMap.isNotEmpty()) {
            data.map(
                SyncPagerTransform(
                    synchronizer = synchronizer,
                    idMap = idMap
                )
            )
        } else data
        // Each call gets a fresh seen set, so duplicates are caught only within one PagingData.
        return transformData.filter(
            SyncPagerDuplicateFilter(
                synchronizer = synchronizer,
                seenIds = mutableSetOf(),
                keyMap = idMap
            )
        )
    }
}
