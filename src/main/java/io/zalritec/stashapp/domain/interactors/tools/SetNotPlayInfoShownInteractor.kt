/*
 * Holds the preferences manager as a public property, through which the not-play view model writes
 * the shown flag.
 */
package io.zalritec.stashapp.domain.interactors.tools

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import javax.inject.Inject

class SetNotPlayInfoShownInteractor @Inject constructor(
    val prefsManager: DataStorePrefsManager
) {
}
