/*
 * Wraps a nullable DataStoreValue so that its updates flow emits defaultValue whenever the stored
 * value is null.
 */
package io.zalritec.stashapp.core.data.data_store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStoreNonNullValue<Store, Read>(
    val valueStore: DataStoreValue<Store, Read>,
    val defaultValue: Read,
) {
    fun updates(): Flow<Read> {
        return valueStore.updates().map { it ?: defaultValue }
    }
}
