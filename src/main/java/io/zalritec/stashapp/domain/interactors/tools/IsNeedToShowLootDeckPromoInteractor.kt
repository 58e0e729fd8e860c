/*
 * Returns true while the stored loot deck promo flag says the promo has not been shown.
 */
package io.zalritec.stashapp.domain.interactors.tools

import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager

class IsNeedToShowLootDeckPromoInteractor(
    val prefsManager: DataStorePrefsManager
) {
    suspend operator fun invoke() = !prefsManager.lootDeckPromoShown.get()
}
