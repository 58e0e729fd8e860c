package io.zalritec.stashapp.domain.interactors.tools

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager

class GridSizeInteractor(
    private val prefsManager: DataStorePrefsManager
) {
}
