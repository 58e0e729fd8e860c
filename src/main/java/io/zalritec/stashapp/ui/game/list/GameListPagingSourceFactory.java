/*
 * Produces a new GameListPagingSource on each invoke. Each one combines the view model's
 * GameListType, a GameListViewModel$pagingSourceFactory$1$1 bound to the view model, and the list
 * interactor.
 */
package io.zalritec.stashapp.ui.game.list;

import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor;

import kotlin.jvm.functions.Function0;

public final class GameListPagingSourceFactory implements Function0 {
    public final GameListViewModel viewModel;
    public final GetGameListInteractor interactor;

    public GameListPagingSourceFactory(GameListViewModel viewModel, GetGameListInteractor interactor) {
        this.viewModel = viewModel;
        this.interactor = interactor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GetGameListInteractor getGameListInteractor = this.interactor;
        GameListViewModel gameListViewModel = this.viewModel;
        // The list type is read at call time, so each new source uses whatever type the view model
        // holds at that moment.
        return new GameListPagingSource(gameListViewModel.getGameListType(), new GameListViewModel$pagingSourceFactory$1$1(gameListViewModel, null), getGameListInteractor);
    }
}
