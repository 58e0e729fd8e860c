/*
 * Keeps the home block switches as one JSON string in preferences. Reading decodes it through
 * HomeConfigMapFlow, and update rewrites the whole map after changing one key.
 */
package io.zalritec.stashapp.domain.interactors.tools

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import kotlinx.coroutines.flow.Flow

class HomeConfigInteractor(
    val prefsManager: DataStorePrefsManager,
    val gson: Gson,
) {
    // The home blocks switched on or off by key; null while nothing is stored.
    operator fun invoke(): Flow<Map<String, Boolean>?> = HomeConfigMapFlow(prefsManager.homeConfig.updates(), this)

    suspend fun update(key: String, value: Boolean, map: Map<String, Boolean>) {
        val currentStr = prefsManager.homeConfig.get()
        // With nothing stored, the caller's map is the base, so its other keys are saved too: an
        // empty store, map {a=true} and update("b", false) save {"a":true,"b":false}.
        val currentMap = if (currentStr == null) {
            map.toMutableMap()
        } else {
            gson.fromJson<Map<String, Boolean>>(
                currentStr,
                object : TypeToken<Map<String, Boolean>>() {}.type
            ).toMutableMap()
        }
        currentMap[key] = value
        prefsManager.homeConfig.set(gson.toJson(currentMap))
    }
}
