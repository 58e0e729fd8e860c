/*
 * Defines the one-off effects the profile games screen emits: an error toast, a refresh, and
 * navigation to a game, a games list, randomization, importation or a review dialog.
 */
package io.zalritec.stashapp.ui.profile.games.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEffect
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.ui.profile.model.ProfileType

sealed interface ProfileGamesUIEffect : UiEffect {
    data class ShowErrorToast(val exception: Throwable) : ProfileGamesUIEffect

    data object Refresh : ProfileGamesUIEffect

    data class OpenGame(val profileType: ProfileType, val game: Game) : ProfileGamesUIEffect

    /**
     * listType is the list that was chosen, and listTypes is the full set passed along with it.
     */
    data class OpenGamesList(
        val profileType: ProfileType,
        val listType: GameListType,
        val listTypes: List<GameListType>,
    ) :
        ProfileGamesUIEffect

    data object OpenRandomization : ProfileGamesUIEffect

    data object OpenImportation : ProfileGamesUIEffect

    /**
     * Finds the review by the game's slug and the reviewer's login.
     */
    data class OpenReviewDetailDialog(val gameSlug: String, val userLogin: String) :
        ProfileGamesUIEffect
}
