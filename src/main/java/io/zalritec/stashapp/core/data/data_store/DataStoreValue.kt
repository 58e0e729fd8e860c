/*
 * Ties one Preferences key to a mapper whose encode turns the stored value into what callers read.
 */
package io.zalritec.stashapp.core.data.data_store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class DataStoreValue<Store, Read>(
    val store: DataStore<Preferences>,
    val key: Preferences.Key<Store>,
    val mapper: DataStoreMapper<Store, Read>,
) {
    /**
     * Blocks the calling thread until get finishes.
     */
    fun getBlocking(): Read? = runBlocking { get() }

    /**
     * An absent key emits null, and equal consecutive results are emitted once.
     */
    fun updates(): Flow<Read?> = store.data.map { data ->
        data[key]?.let { mapper.encode(it) }
    }.distinctUntilChanged()
}
