/*
 * Holds the importation screen's state: an initial state, a not-connected state, or a process
 * state with required profile data and a progress value that may be null.
 */
package io.zalritec.stashapp.ui.profile.importation.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.domain.model.importation.ImportProgress
import io.zalritec.stashapp.domain.model.user.Account

sealed interface ImportationUiState : UiState {
    data object Initial : ImportationUiState
    data object SteamNotConnected : ImportationUiState
    data class ImportationProcess(
        val steamProfileData: Account.SteamProfileData,
        val importationProgress: ImportProgress?
    ) : ImportationUiState
}
