@file:JvmName("DataStoreValueKt")

package io.zalritec.stashapp.core.data.data_store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/**
 * Reads one snapshot and returns null when the key is absent.
 */
suspend fun <Store, Read> DataStoreValue<Store, Read>.get(): Read? =
    store.data.first()[key]?.let { mapper.encode(it) }

suspend fun <Store, Read> DataStoreValue<Store, Read>.remove() {
    store.edit { data ->
        if (data.contains(key)) data.remove(key)
    }
}

// A null value, or one the mapper turns into null, removes the key.
suspend fun <Store, Read> DataStoreValue<Store, Read>.set(newValue: Read?) {
    // The assignment yields Unit, so the removal branch runs only when the value or its decoded
    // form is null.
    store.edit { data ->
        newValue
            ?.let { mapper.decode(it) }
            ?.let { data[key] = it }
            ?: run {
                if (data.contains(key)) data.remove(key)
            }
    }
}

fun <Store> DataStoreValue(
    store: DataStore<Preferences>,
    key: Preferences.Key<Store>,
) = DataStoreValue(store, key, mapper = DirectMapper())

/**
 * Same as get: suspends for one snapshot and gives null when the key is absent.
 */
suspend fun <Store, Read> DataStoreValue<Store, Read>.awaitValue(): Read? = get()

suspend fun <Store, Read> readValue(value: DataStoreValue<Store, Read>): Read? = value.get()

@JvmName("getValue")
suspend fun <Store, Read> get(value: DataStoreValue<Store, Read>): Read? = value.get()

suspend fun <Store, Read> writeValue(value: DataStoreValue<Store, Read>, newValue: Read?) = value.set(newValue)
