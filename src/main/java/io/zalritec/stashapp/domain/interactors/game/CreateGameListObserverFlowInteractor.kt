package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.SyncGameWithReview
import kotlinx.coroutines.flow.Flow

class CreateGameListObserverFlowInteractor(
    val gameRepository: GameRepository
) {
    // Changes made elsewhere to the games of one list, keyed by game id; null marks a removed game.
    fun createGameListObserver(type: GameListType): Flow<Map<Long, SyncGameWithReview?>> =
        gameRepository.gameListDataSource.observeList(type)
}
