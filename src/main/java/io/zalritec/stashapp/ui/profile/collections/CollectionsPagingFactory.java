/*
 * Zero-argument factory that returns a new CommonPagingSource on every call, each wrapping a fresh
 * ProfileCollectionsViewModel$collections$1$1 object that holds the
 * GetCustomCollectionsInteractor.
 */
package io.zalritec.stashapp.ui.profile.collections;

import io.zalritec.stashapp.domain.interactors.custom_collection.GetCustomCollectionsInteractor;
import io.zalritec.stashapp.ui.base.paging.CommonPagingSource;

import kotlin.jvm.functions.Function0;

public final class CollectionsPagingFactory implements Function0 {
    public final GetCustomCollectionsInteractor interactor;

    public CollectionsPagingFactory(GetCustomCollectionsInteractor getCustomCollectionsInteractor) {
        this.interactor = getCustomCollectionsInteractor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached, so each invoke yields a distinct source with its own block object.
        return new CommonPagingSource(new ProfileCollectionsViewModel$collections$1$1(this.interactor, null));
    }
}
