/*
 * Gives a flow of AppTheme built from the updates of the stored theme preference, decoded by
 * AppThemeFlow.
 */
package io.zalritec.stashapp.domain.interactors.tools

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.domain.model.base.AppTheme
import kotlinx.coroutines.flow.Flow

class AppThemeInteractor(
    val prefsManager: DataStorePrefsManager
) {
    operator fun invoke(): Flow<AppTheme> = AppThemeFlow(prefsManager.appTheme.updates())
}
