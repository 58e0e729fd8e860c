package io.zalritec.stashapp.domain.interactors.tools

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager

/**
 * Holds only the prefs manager; it declares no methods of its own.
 */
class RatingTypeInteractor(
    val prefsManager: DataStorePrefsManager,
)
