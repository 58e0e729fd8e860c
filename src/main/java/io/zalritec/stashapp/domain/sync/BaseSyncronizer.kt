/*
 * Keeps local items up to date with values observed per key, for a plain list, a paging stream or
 * a single nullable item. Subclasses supply each item's key, its current local value, a flow of
 * values per key and a merge. Keys register into a shared set of per-key flows, which are combined
 * into one map from the eagerly started syncedMap. Each sync method filters that map to the keys
 * it currently shows and merges values that differ from the local one into the items.
 */
package io.zalritec.stashapp.domain.sync

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

abstract class BaseSyncronizer<I, T : Any, R> {
    /**
     * Each entry is a per-key flow tagged with its key; replacing the set restarts syncedMap's
     * combine over all entries.
     */
    private val sourceFlows = MutableStateFlow<Set<Flow<Pair<I, R?>>>>(emptySet())

    /**
     * Each new key set restarts one combine over every source. Combining zero flows emits nothing,
     * so the map stays empty until the first key registers. On duplicate keys the later pair wins.
     * A null value means nothing has been observed for the key yet.
     */
    private val syncedMap: StateFlow<Map<I, R?>> = sourceFlows
        .flatMapLatest { flows ->
            combine(*flows.toList().toTypedArray()) { results ->
                results.associate { it.first to it.second }
            }
        }
        .stateIn(
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main),
            started = SharingStarted.Eagerly,
            initialValue = emptyMap(),
        )

    /**
     * Skips the key once it appears in syncedMap, which happens only after its flow has emitted
     * through the combine.
     */
    fun register(key: I) {
        if (key in syncedMap.value) {
            return
        }
        sourceFlows.update { sources ->
            sources + getFlow(key).map { key to it }
        }
    }

    /**
     * Keeps the item as is when its key is absent, the value is null or equal to the local value.
     * For example, local 3 with synced 5 calls merge(item, 5), while synced 3 keeps the item. A
     * null merge result also keeps it.
     */
    fun T.sync(newValuesMap: Map<I, R?>): T {
        return if (newValuesMap.containsKey(getKey(this))) {
            val newValue = newValuesMap.getValue(getKey(this))
            if (newValue != null && newValue != getLocalValue(this)) {
                merge(this, newValue) ?: this
            } else {
                this
            }
        } else {
            this
        }
    }

    fun syncFlow(flow: Flow<List<T>>): Flow<List<T>> {
        val keysFlow = flow
            .map { items -> items.map { getKey(it) } }
            .distinctUntilChanged()
        val syncValuesFlow = keysFlow
            .onEach { keys -> keys.forEach { register(it) } } // registering keys into sync
            .flatMapLatest { keys ->
                syncedMap.map { map -> map.filterKeys { it in keys } }
            }
            .distinctUntilChanged()
        // The later distinctBy keeps only the first item per key, so keys [a, b, a] yield the
        // items for a and b.
        return combine(flow, syncValuesFlow) { localValues, syncedValues ->
            localValues.map { it.sync(syncedValues) }
        }
            .map { items -> items.distinctBy { getKey(it) } }
            .flowOn(Dispatchers.Default)
    }

    fun syncPager(
        scope: CoroutineScope,
        pagingFlow: Flow<PagingData<T>>,
    ): Flow<PagingData<T>> {
        // keys of the items the pager has loaded so far
        val loadedKeys = MutableSharedFlow<I>()
        // The key set only grows: emitting a then b gives {}, {a}, {a, b}. distinctUntilChanged
        // stops a repeated key from restarting the filtered map.
        val pagerSyncValues = loadedKeys
            .onEach { key -> register(key) }
            .runningFold(emptySet<I>()) { keys, key -> keys + key }
            .distinctUntilChanged()
            .flatMapLatest { keys ->
                syncedMap.map { map -> map.filterKeys { it in keys } }
            }
            .stateIn(scope, SharingStarted.Eagerly, emptyMap())
        // cachedIn lets combine map the same loaded pages again whenever the synced map changes.
        val cachedPagingFlow = pagingFlow
            .map { pagingData ->
                pagingData.map { item ->
                    loadedKeys.emit(getKey(item))
                    item
                }
            }
            .cachedIn(scope)
        return combine(cachedPagingFlow, pagerSyncValues) { pagingData, syncedValues ->
            pagingData.map { it.sync(syncedValues) }
        }
    }

    /**
     * A null item registers nothing and passes through unchanged.
     */
    fun syncSingleFlow(flow: Flow<T?>): Flow<T?> {
        val flowWithKeys = flow.map { it?.let { getKey(it) } }

        val keysFlow = flowWithKeys.distinctUntilChanged()
            .onEach { key -> key?.let { register(it) } }
        return combine(
            flow,
            keysFlow.flatMapLatest { key ->
                syncedMap.map { map -> key?.let { map[it] }?.let { key to it } }
            }
            .distinctUntilChanged()
        ) { local, synced ->
            if (local == null || synced == null) return@combine local
            // The synced pair carries its key, so a value left over from the previous item's key
            // is not applied.
            if (getKey(local) != synced.first) return@combine local
            if (getLocalValue(local) == synced.second) return@combine local
            merge(local, synced.second) ?: local
        }
            .flowOn(Dispatchers.Default)
    }

    /**
     * Returning null keeps the local item unchanged.
     */
    abstract fun merge(local: T, value: R): T?
    abstract fun getFlow(key: I): Flow<R?>
    abstract fun getKey(value: T): I
    abstract fun getLocalValue(value: T): R?
}
