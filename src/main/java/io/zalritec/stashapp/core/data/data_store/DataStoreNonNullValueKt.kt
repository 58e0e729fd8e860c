/*
 * Extensions for DataStoreNonNullValue: get falls back to defaultValue when the store returns
 * null, and set writes through unchanged. createNonNullValue builds one over a Preferences key
 * with DirectMapper, so Store and Read are both T.
 */
@file:JvmName("DataStoreNonNullValueKt")

package io.zalritec.stashapp.core.data.data_store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

suspend fun <Store, Read> DataStoreNonNullValue<Store, Read>.get(): Read {
    return valueStore.get() ?: defaultValue
}

suspend fun <Store, Read> DataStoreNonNullValue<Store, Read>.set(value: Read) {
    valueStore.set(value)
}

fun <T> DataStore<Preferences>.createNonNullValue(
    key: Preferences.Key<T>,
    defaultValue: T,
): DataStoreNonNullValue<T, T> {
    return DataStoreNonNullValue(
        DataStoreValue(
            store = this,
            key = key,
            mapper = DirectMapper(),
        ),
        defaultValue = defaultValue
    )
}

/**
 * Alias of get, so a null stored value still reads as the default.
 */
suspend fun <Store, Read> DataStoreNonNullValue<Store, Read>.read(): Read = get()

/**
 * Alias of set.
 */
suspend fun <Store, Read> DataStoreNonNullValue<Store, Read>.write(value: Read) = set(value)
