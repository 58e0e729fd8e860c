package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.GameRepository

/**
 * Holds only a public repository reference and declares no behaviour itself.
 */
class CreateGameListObserverFlowInteractor(
    val gameRepository: GameRepository
)
