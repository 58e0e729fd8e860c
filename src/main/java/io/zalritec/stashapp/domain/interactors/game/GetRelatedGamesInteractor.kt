package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.model.game.RelatedGames

class GetRelatedGamesInteractor(
    private val gameRepository: GameRepository
) {
    // The game's add-ons, updated versions, episodes and seasons.
    suspend fun getRelatedGames(gameId: Long): RelatedGames = gameRepository.getRelatedGames(gameId)
}
