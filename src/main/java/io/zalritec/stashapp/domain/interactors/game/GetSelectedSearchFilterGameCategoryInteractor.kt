/*
 * Stores the category picked on the search screen in DataStore and streams it back. Each instance
 * builds one value handle, which both the reader and save use. Only the category's key string is
 * stored, so reading maps it back by key and falls back to ALL for a key that no entry has.
 */
package io.zalritec.stashapp.domain.interactors.game

import androidx.datastore.preferences.core.stringPreferencesKey
import io.zalritec.stashapp.core.data.data_store.createNonNullValue
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.domain.model.filter.FilterGameCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetSelectedSearchFilterGameCategoryInteractor(
    private val dataStorePrefsManager: DataStorePrefsManager
) {
    private val value = dataStorePrefsManager.dataStore.createNonNullValue(
        stringPreferencesKey("search_filter_game_category"),
        FilterGameCategory.ALL.key,
    )

    // The category last chosen on the search screen; ALL until one is chosen.
    operator fun invoke(): Flow<FilterGameCategory> = value.updates().map { key ->
        FilterGameCategory.entries.firstOrNull { it.key == key } ?: FilterGameCategory.ALL
    }

    suspend fun save(category: FilterGameCategory) {
        value.set(category.key)
    }
}
