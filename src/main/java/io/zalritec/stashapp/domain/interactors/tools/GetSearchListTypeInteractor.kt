/*
 * Keeps the chosen search result layout as a string key in DataStore; invoke reads it back as a
 * flow of SearchListType and save writes it.
 */
package io.zalritec.stashapp.domain.interactors.tools

import androidx.datastore.preferences.core.stringPreferencesKey
import io.zalritec.stashapp.core.data.data_store.createNonNullValue
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.domain.model.SearchListType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetSearchListTypeInteractor(
    private val prefsManager: DataStorePrefsManager
) {
    /**
     * Stored under search_list_type, with VERTICAL's key as the default.
     */
    private val value = prefsManager.dataStore.createNonNullValue(
        stringPreferencesKey("search_list_type"),
        SearchListType.VERTICAL.key,
    )

    // The layout of the search results last chosen; VERTICAL until one is chosen.
    operator fun invoke(): Flow<SearchListType> = value.updates().map { key ->
        SearchListType.entries.firstOrNull { it.key == key } ?: SearchListType.VERTICAL
    }

    /**
     * Only the key string is written, and invoke maps it back by matching entries' keys; an
     * unmatched key reads as VERTICAL.
     */
    suspend fun save(type: SearchListType) {
        value.set(type.key)
    }
}
