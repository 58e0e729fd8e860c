/*
 * Loads a game's detail view by id, delegating straight to the game repository.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.model.game.DetailGame

class GetGameInteractor(
    val gameRepository: GameRepository
) {
    suspend fun getDetailGame(gameId: Long): DetailGame = gameRepository.getDetailGame(gameId)
}
