/*
 * Builds a new GameListPagingSource on each invoke, typed as GameListType.EventGames for the held
 * view model's event.eventId. Each source also receives a new
 * EventDetailViewModel$pagingSourceFactory$1$1 bound to the view model, plus the stored
 * GetGameListInteractor. The event id is read at every invoke rather than at construction, so each
 * source uses the view model's event as it stands at that moment.
 */
package io.zalritec.stashapp.ui.event.detail;

import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor;
import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.ui.game.list.GameListPagingSource;

import kotlin.jvm.functions.Function0;

public final class EventGamesPagingSourceFactory implements Function0<GameListPagingSource> {
    public final GetGameListInteractor gameListInteractor;
    public final EventDetailViewModel viewModel;

    public EventGamesPagingSourceFactory(EventDetailViewModel viewModel, GetGameListInteractor gameListInteractor) {
        this.viewModel = viewModel;
        this.gameListInteractor = gameListInteractor;
    }

    @Override
    public GameListPagingSource invoke() {
        return new GameListPagingSource(
                new GameListType.EventGames(viewModel.event.eventId),
                new EventDetailViewModel$pagingSourceFactory$1$1(viewModel, null),
                gameListInteractor
        );
    }
}
