/*
 * Factory for paging sources. Each call wraps the held collections interactor in a new
 * CommonPagingSource.
 */
package io.zalritec.stashapp.ui.custom_collection.addgame;

import io.zalritec.stashapp.domain.interactors.custom_collection.GetCustomCollectionsInteractor;
import io.zalritec.stashapp.ui.base.paging.CommonPagingSource;

import kotlin.jvm.functions.Function0;

public final class CustomCollectionPagingFactory implements Function0 {
    public final GetCustomCollectionsInteractor interactor;

    public CustomCollectionPagingFactory(GetCustomCollectionsInteractor getCustomCollectionsInteractor) {
        this.interactor = getCustomCollectionsInteractor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new instance per call is needed because the Paging library cannot reuse a paging
        // source once it has been invalidated.
        return new CommonPagingSource<>(new AddToCollectionViewModel$customCollections$1$1(this.interactor, null));
    }
}
