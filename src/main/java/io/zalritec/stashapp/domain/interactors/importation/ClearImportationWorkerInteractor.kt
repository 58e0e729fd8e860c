package io.zalritec.stashapp.domain.interactors.importation

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager

internal class ClearImportationWorkerInteractor(
    private val prefsManager: DataStorePrefsManager,
)
