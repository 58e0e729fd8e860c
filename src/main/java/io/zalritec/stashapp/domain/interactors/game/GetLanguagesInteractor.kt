package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.GameRepository

/**
 * Only exposes its repository publicly; declares no methods of its own.
 */
class GetLanguagesInteractor(
    val gameRepository: GameRepository
)
