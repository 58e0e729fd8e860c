/*
 * Merges locally observed custom collection changes into three kinds of data: a single collection
 * flow, a paged list and a capped preview result. Each method combines the caller's flow with a
 * map that the interactor emits for a list type, keyed by collection id, and lets the map's
 * entries take precedence over the caller's items. Work after the combine step runs on the default
 * dispatcher.
 */
package io.zalritec.stashapp.domain.sync

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.filter
import androidx.paging.flatMap
import androidx.paging.map
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.domain.interactors.custom_collection.CreateCustomCollectionsObserverFlowInteractor
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.domain.model.base.PagingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Each sync method calls the interactor again, so each returned flow gets its own observed map
 * flow.
 */
class CustomCollectionsListSyncronizer(
    val interactor: CreateCustomCollectionsObserverFlowInteractor
) {

    /**
     * The combine step emits only after both flows have emitted once. It then emits again whenever
     * either flow changes. If the id is in the map, the mapped value replaces the inner item, and
     * that value may be null.
     */
    fun syncAccount(innerFlow: Flow<CustomCollection>): Flow<CustomCollection?> {
        val collectionsFlow = interactor(CustomCollectionListType.Account)
        return combine(innerFlow, collectionsFlow) { innerCollection, obsMap ->
            if (obsMap.containsKey(innerCollection.collectionId)) {
                obsMap[innerCollection.collectionId]
            } else {
                innerCollection
            }
        }
    }

    /**
     * Replaces the pager items with the observed collections of [listType], placing them by creation date,
     * and drops items whose collection id was already emitted.
     */
    fun syncPager(
        listType: CustomCollectionListType,
        scope: CoroutineScope,
        innerFlow: Flow<PagingData<CustomCollection>>
    ): Flow<PagingData<CustomCollection>> = interactor(listType).stateIn(scope, SharingStarted.Eagerly, mapOf())
        .let { collectionsFlow ->
            innerFlow.cachedIn(scope).combine(collectionsFlow) { pagingData, obsCollectionMap ->
                var preparedData = pagingData
                // When the map is empty, no merging happens and the pager is only deduplicated.
                if (obsCollectionMap.isNotEmpty()) {
                    // This mutable copy is shared by every separator call for one PagingData. Each
                    // call removes the collections it inserts, so no observed collection is placed
                    // twice.
                    val syncCollectionList = obsCollectionMap.values.filterNotNull()
                        .let { ArrayList(it) }
                    preparedData = preparedData
                        .filter {
                            // Pager items that have an observed entry are dropped here, so only
                            // the observed version can appear.
                            obsCollectionMap.containsKey(it.collectionId).not()
                        }
                        .map { IterableValueWrapper(it) }
                        .insertSeparators<IterableValueWrapper, Iterable<CustomCollection>> { before, after ->
                            val beforeItem = before?.value
                            // At the start of the list `before` is null, and at the end `after` is
                            // null, so those gaps accept any date on the open side.
                            val afterItem = after?.value
                            val sortedCollections =
                                syncCollectionList.sortedByDescending { it.creationDate }

                            // Sync collections whose creation date lies between the neighbouring items
                            val headList = sortedCollections.filter { current ->
                                val date = current.creationDate
                                // Both bounds include equal dates. For example, with before dated
                                // 10 and after dated 5, observed collections dated 10, 7 or 5 all
                                // fall in this gap.
                                val isNotAfterBefore = beforeItem == null ||
                                        date.isBefore(beforeItem.creationDate) || date == beforeItem.creationDate
                                val isNotBeforeAfter = afterItem == null ||
                                        date.isAfter(afterItem.creationDate) || date == afterItem.creationDate
                                isNotAfterBefore && isNotBeforeAfter
                            }
                            // Returning null inserts nothing. The removal keeps a collection whose
                            // date equals a boundary from matching the next gap as well.
                            return@insertSeparators headList.ifEmpty { null }?.also {
                                syncCollectionList.removeAll(it)
                            }
                        }
                        .flatMap { it }
                }
                // The set lives for one PagingData emission. The first item with a given id is
                // kept, and each later duplicate is filtered out and reported instead of thrown.
                val distinctCollectionIds = LinkedHashSet<Long>()
                preparedData.filter { item ->
                    if (distinctCollectionIds.contains(item.collectionId)) {
                        false
                    } else {
                        distinctCollectionIds.add(item.collectionId)
                        true
                    }.also { isDistinctCollection ->
                        if (isDistinctCollection.not()) {
                            GlobalExceptionLogger.reportException(
                                DetectedDuplicateCollectionItemException(
                                    "Detected duplicate collection during pager synchronisation." +
                                            " Collections list type: $listType, collection id: ${item.collectionId}" +
                                            ", ids of sync collections: ${obsCollectionMap.keys}" +
                                            ", distinct used collections: $distinctCollectionIds"
                                )
                            )
                        }
                    }
                }
            }.flowOn(Dispatchers.Default)
        }

    /**
     * Builds a preview of at most three items. Observed collections come first, followed by result
     * items that are neither removed nor already observed, and the total is adjusted.
     */
    fun syncPagingResult(
        listType: CustomCollectionListType.AccountByGame,
        innerResult: Flow<PagingResult<CustomCollection>?>,
    ): Flow<PagingResult<CustomCollection>?> {
        return innerResult
            .combine(interactor(listType)) { result, obsCollections ->
                if (result == null || obsCollections.isEmpty()) return@combine result
                val resultItems = result.items
                val syncCollections =
                    obsCollections.values.toList().filterNotNull()
                // These are observed collections whose ids are missing from the current result, so
                // each one counts as an addition to the total.
                val addedCollectionsDuringSyncing = syncCollections.filter { syncCollection ->
                    resultItems.firstOrNull { syncCollection.collectionId == it.collectionId } == null
                }
                // Collections observed as null were removed
                val removedCollectionsIds = obsCollections
                    .filterValues { it == null }
                    .keys
                val items = buildList {
                    for (collection in syncCollections) {
                        // Observed collections fill the preview first, up to three.
                        if (size < 3) {
                            add(collection)
                        }
                    }
                    // Result items fill the remaining slots, skipping removed ids and ids that
                    // were already added from the observed map.
                    for (collection in resultItems) {
                        if (size < 3 && collection.collectionId !in removedCollectionsIds &&
                            syncCollections.firstOrNull { collection.collectionId == it.collectionId } == null
                        ) {
                            add(collection)
                        }
                    }
                }
                // For example, a total of 10 with one removed id and two added collections gives
                // 11.
                val total =
                    result.total - removedCollectionsIds.size + addedCollectionsDuringSyncing.size
                result.copy(
                    items = items.let { if (it.size > 3) it.subList(0, 3) else it },
                    total = total
                )
            }
            .map { result -> result?.copy(items = result.items.distinctBy { it.collectionId }) }
            .flowOn(Dispatchers.Default)
    }

    /**
     * Wraps a single collection so it can be emitted as a one-element separator list.
     */
    @JvmInline
    private value class IterableValueWrapper(val value: CustomCollection) : Iterable<CustomCollection> {
        /**
         * Yields the wrapped collection exactly once, so the later flatMap turns each wrapper back
         * into one item.
         */
        override fun iterator(): Iterator<CustomCollection> = kotlin.sequences.iterator { yield(value) }
    }

}
