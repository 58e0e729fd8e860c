/*
 * Builds a DataStore handle for the saved sort and filter settings of one of the account's game
 * lists, storing values as JSON of SavableFilterData. The key is built from the list type: all
 * owned-games lists share one key, and each status list has its own key. Any other list type has
 * nothing stored and gets null.
 */
package io.zalritec.stashapp.domain.interactors.game

import androidx.datastore.preferences.core.stringPreferencesKey
import io.zalritec.stashapp.core.data.data_store.DataStoreMapper
import io.zalritec.stashapp.core.data.data_store.DataStoreValue
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.domain.model.filter.SavableFilterData
import io.zalritec.stashapp.domain.model.game.GameListType

class GetSavedGameListSortFieldInteractor(
    private val dataStorePrefsManager: DataStorePrefsManager
) {
    fun getSortFieldValue(type: GameListType): DataStoreValue<String, SavableFilterData>? {
        // For example, a status whose key is "Done" yields "status_done_game_list_sort_field".
        // Because the key is lowercased, status keys that differ only in case share one entry.
        val prefix = when (type) {
            is GameListType.AccountOwnedGames -> "owned"
            is GameListType.AccountStatusGames -> "status_${type.status.key.lowercase()}"
            else -> return null
        }
        return DataStoreValue(
            store = dataStorePrefsManager.dataStore,
            key = stringPreferencesKey("${prefix}_game_list_sort_field"),
            mapper = DataStoreMapper.jsonMapper(SavableFilterData::class),
        )
    }
}
