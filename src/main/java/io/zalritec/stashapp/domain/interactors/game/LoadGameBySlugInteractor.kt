/*
 * Loads a game's full details by slug. The API result is fetched first, then the stored platform
 * list is read and handed to the mapper that builds DetailGame; both lookups run again on every
 * call.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.core.domain.interactor.Interactor
import io.zalritec.stashapp.data.network.mapper.toDetailGame
import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.data.repository.PlatformRepository
import io.zalritec.stashapp.domain.model.game.DetailGame

class LoadGameBySlugInteractor(
    private val gameRepository: GameRepository,
    private val platformRepository: PlatformRepository
) : Interactor<String, DetailGame>() {

    override suspend fun doWork(slug: String): DetailGame {
        val gameDataApiModel = gameRepository.apiService.getGameBySlug(slug)

        return gameDataApiModel.toDetailGame(platformRepository.getPlatforms())
    }
}
