package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.core.domain.model.result.Result
import io.zalritec.stashapp.data.network.mapper.toGame
import io.zalritec.stashapp.data.network.safeApiCall
import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.model.DefinedError
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.game.Game

class GetRandomGameInteractor(
    private val gameRepository: GameRepository
) {
    /**
     * Draws one random game of the account matching the filter. An answer without a game means no
     * game matches, which is GAME_NOT_FOUND; failures to reach the server stay network errors.
     */
    suspend operator fun invoke(filter: FilterData): Result<Game> = safeApiCall(
        { gameRepository.apiService.getRandomGame(filter.toQueryString().orEmpty()) },
        { it.toGame() },
        { DefinedError.GAME_NOT_FOUND },
    )
}
