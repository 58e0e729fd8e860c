/*
 * Only exposes a preferences manager as a public property; declares no methods.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager

class ObPlatformsSelectedInteractor(
    val prefsManager: DataStorePrefsManager
)
