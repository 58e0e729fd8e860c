/*
 * Implements GameListViewModel.AssistedFactory, whose create method takes the GameListType that a
 * GameListViewModel is requested for.
 */
package io.zalritec.stashapp.ui.game.list;

import io.zalritec.stashapp.domain.model.game.GameListType;

public final class GameListViewModel_AssistedFactory_Impl implements GameListViewModel.AssistedFactory {

    @Override // io.zalritec.stashapp.ui.game.list.GameListViewModel.AssistedFactory
    public final GameListViewModel create(GameListType gameListType) {
        throw null;
    }
}
