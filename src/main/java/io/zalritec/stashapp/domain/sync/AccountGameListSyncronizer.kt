/*
 * Chooses which account game lists get a live game map by list type; the base class receives these
 * flows, and any other type yields null.
 */
package io.zalritec.stashapp.domain.sync

import io.zalritec.stashapp.domain.interactors.game.CreateGameListObserverFlowInteractor
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.SyncGameWithReview
import kotlinx.coroutines.flow.Flow

class AccountGameListSyncronizer(
    private val observerFlowInteractor: CreateGameListObserverFlowInteractor
) : BaseGameListSyncronizer<GameListType>() {

    /**
     * AccountStatusGames and AccountOwnedGames keys go to the interactor's observer flow, keyed by
     * game id; a null id or any other list type returns null.
     */
    override fun observeGameList(id: GameListType?): Flow<Map<Long, SyncGameWithReview?>>? {
        return when (val key = id) {
            is GameListType.AccountStatusGames, is GameListType.AccountOwnedGames -> {
                observerFlowInteractor.createGameListObserver(key)
            }
            else -> null
        }

    }
}
