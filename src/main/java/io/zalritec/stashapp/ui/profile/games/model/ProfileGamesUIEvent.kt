/*
 * Lists the inputs the profile games screen sends to its view model: load and refresh requests,
 * clicks on games and list cards, and an update to the profile statistics.
 */
package io.zalritec.stashapp.ui.profile.games.model

import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.UiEvent
import io.zalritec.stashapp.domain.model.game.Game
import io.zalritec.stashapp.domain.model.user.ProfileData

sealed interface ProfileGamesUIEvent : UiEvent {
    data object Load : ProfileGamesUIEvent

    data object ImportGamesClick : ProfileGamesUIEvent

    data object RandomGameClick : ProfileGamesUIEvent

    data object Refresh : ProfileGamesUIEvent

    data class GameClick(val game: Game) : ProfileGamesUIEvent

    /**
     * Both click events carry a Type nested in the ProfileGamesItem variant that was clicked, the
     * games list here and the type card below.
     */
    data class SeeAllStatusGamesClick(val type: ProfileGamesItem.GamesList.Type) :
        ProfileGamesUIEvent

    data class StatusGameCardClick(val type: ProfileGamesItem.GamesTypeCard.Type) :
        ProfileGamesUIEvent

    data class StatisticSet(val statistics: ProfileData.Statistic) : ProfileGamesUIEvent
}
