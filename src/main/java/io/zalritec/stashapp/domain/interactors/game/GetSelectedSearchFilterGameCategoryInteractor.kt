package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager

class GetSelectedSearchFilterGameCategoryInteractor(
    private val dataStorePrefsManager: DataStorePrefsManager
)
