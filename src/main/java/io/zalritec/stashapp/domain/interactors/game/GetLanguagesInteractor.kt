package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.model.game.Language

class GetLanguagesInteractor(
    val gameRepository: GameRepository
) {
    // Every language a game can support, offered by the catalogue's language filter.
    suspend fun execute(): List<Language> = gameRepository.getLanguages()
}
