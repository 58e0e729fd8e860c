/*
 * Feeds Compose previews one instance of each of the four games-screen states, all for the Account
 * profile.
 */
package io.zalritec.stashapp.ui.profile.games

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesUIState
import io.zalritec.stashapp.ui.profile.model.ProfileType
import kotlinx.collections.immutable.persistentListOf

private class ProfileGamesUIStateProvider : PreviewParameterProvider<ProfileGamesUIState> {
    override val values: Sequence<ProfileGamesUIState>
        get() = sequenceOf(
            ProfileGamesUIState.Initialization(ProfileType.Account),
            ProfileGamesUIState.Empty(ProfileType.Account),
            ProfileGamesUIState.Error(ProfileType.Account, Throwable()),
            ProfileGamesUIState.Data(
                profileType = ProfileType.Account,
                items = persistentListOf(),
            ),
        )
}
