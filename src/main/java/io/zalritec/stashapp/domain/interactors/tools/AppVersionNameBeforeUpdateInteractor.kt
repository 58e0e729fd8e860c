/*
 * Holds a preferences manager and declares no members of its own.
 */
package io.zalritec.stashapp.domain.interactors.tools

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager

class AppVersionNameBeforeUpdateInteractor(
    val prefsManager: DataStorePrefsManager
)
