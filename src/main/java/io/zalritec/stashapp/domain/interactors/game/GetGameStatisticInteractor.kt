package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.mapper.from_api.GameStatisticMapper
import io.zalritec.stashapp.domain.model.game.GameStatistic

class GetGameStatisticInteractor(
    val gameRepository: GameRepository
) {
    // How many users play, have beaten and want the game.
    suspend fun getGameStatistic(gameId: Long): GameStatistic =
        GameStatisticMapper().map(gameRepository.getGameStatistic(gameId))
}
