/*
 * Models the games screen as one of four states, and every state carries the profile type; only
 * Data holds items, in a persistent list.
 */
package io.zalritec.stashapp.ui.profile.games.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiState
import io.zalritec.stashapp.ui.profile.model.ProfileType
import kotlinx.collections.immutable.PersistentList

sealed interface ProfileGamesUIState : UiState {
    data class Initialization(val profileType: ProfileType) : ProfileGamesUIState

    data class Error(val profileType: ProfileType, val throwable: Throwable) : ProfileGamesUIState

    data class Empty(val profileType: ProfileType) : ProfileGamesUIState

    data class Data(
        val profileType: ProfileType,
        val items: PersistentList<ProfileGamesItem>,
    ) :
        ProfileGamesUIState
}
