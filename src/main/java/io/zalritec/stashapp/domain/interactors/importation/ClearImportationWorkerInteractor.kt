/*
 * Exposes the DataStorePrefsManager it is constructed with as a public property.
 */
package io.zalritec.stashapp.domain.interactors.importation

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager

class ClearImportationWorkerInteractor(
    val prefsManager: DataStorePrefsManager,
)
