/*
 * Holds a preferences manager and declares no members of its own.
 */
package io.zalritec.stashapp.domain.interactors.session

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager

class ActiveSessionDaysAmountInteractor(
    val prefsManager: DataStorePrefsManager
)
