/*
 * No-argument Kotlin function that builds a new GameListPagingSource for the game catalog on every
 * call. Each source gets the stored interactor and a fresh
 * CatalogFilterViewModel$pagingSourceFactory$1$1 made from the view model.
 */
package io.zalritec.stashapp.ui.search.filter;

import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor;
import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.ui.game.list.GameListPagingSource;

import kotlin.jvm.functions.Function0;

public final class CatalogPagingSourceFactory implements Function0 {
    public final GetGameListInteractor gameListInteractor;
    /**
     * Each new CatalogFilterViewModel$pagingSourceFactory$1$1 receives this, so every source built
     * here reads the same view model.
     */
    public final CatalogFilterViewModel viewModel;

    public CatalogPagingSourceFactory(GetGameListInteractor gameListInteractor, CatalogFilterViewModel catalogFilterViewModel) {
        this.gameListInteractor = gameListInteractor;
        this.viewModel = catalogFilterViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new GameListPagingSource(GameListType.GameCatalog.INSTANCE, new CatalogFilterViewModel$pagingSourceFactory$1$1(this.viewModel, null), this.gameListInteractor);
    }
}
