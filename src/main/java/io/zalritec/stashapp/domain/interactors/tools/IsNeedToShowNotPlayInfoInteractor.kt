/*
 * Reports whether the not-play info should appear: false once the stored shown flag is true,
 * otherwise true only when the stored not-play mode reads exactly 1.
 */
package io.zalritec.stashapp.domain.interactors.tools

import io.zalritec.stashapp.core.data.data_store.read
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import javax.inject.Inject

class IsNeedToShowNotPlayInfoInteractor @Inject constructor(
    private val prefsManager: DataStorePrefsManager,
) {

    suspend operator fun invoke(): Boolean {
        if (prefsManager.isNotPlayInfoShown.read()) {
            return false
        }
        val isNotPlayEnabled = prefsManager.notPlayMode.read() == 1
        return isNotPlayEnabled
    }

}
