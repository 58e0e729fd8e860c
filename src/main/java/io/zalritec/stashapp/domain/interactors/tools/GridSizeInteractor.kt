/*
 * Exposes the stored grid column count as a flow of Int from the preferences manager.
 */
package io.zalritec.stashapp.domain.interactors.tools

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import kotlinx.coroutines.flow.Flow

class GridSizeInteractor(
    val prefsManager: DataStorePrefsManager
) {
    // Columns of the game grids.
    fun getGridSize(): Flow<Int> = prefsManager.gridSize.updates()
}
