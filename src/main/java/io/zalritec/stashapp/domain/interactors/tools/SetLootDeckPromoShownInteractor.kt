/*
 * Stores the loot deck promo flag, which IsNeedToShowLootDeckPromoInteractor reads and negates to
 * decide whether to show the promo.
 */
package io.zalritec.stashapp.domain.interactors.tools

import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager

class SetLootDeckPromoShownInteractor(
    val prefsManager: DataStorePrefsManager
) {
    suspend fun execute(shown: Boolean) {
        prefsManager.lootDeckPromoShown.set(shown)
    }
}
