package io.zalritec.stashapp.domain.interactors.tools

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager

/**
 * Holds only the prefs manager; no method is declared here.
 */
class SetLootDeckPromoShownInteractor(
    val prefsManager: DataStorePrefsManager
)
