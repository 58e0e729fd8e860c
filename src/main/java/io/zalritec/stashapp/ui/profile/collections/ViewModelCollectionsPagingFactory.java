/*
 * Zero-argument factory that returns a new CommonPagingSource on every call. Unlike the
 * interactor-only variant, its ProfileCollectionsViewModel$collections$2$1 block also receives the
 * owning view model.
 */
package io.zalritec.stashapp.ui.profile.collections;

import io.zalritec.stashapp.domain.interactors.custom_collection.GetCustomCollectionsInteractor;
import io.zalritec.stashapp.ui.base.paging.CommonPagingSource;

import kotlin.jvm.functions.Function0;

public final class ViewModelCollectionsPagingFactory implements Function0 {
    public final GetCustomCollectionsInteractor interactor;
    public final ProfileCollectionsViewModel viewModel;

    public ViewModelCollectionsPagingFactory(GetCustomCollectionsInteractor getCustomCollectionsInteractor, ProfileCollectionsViewModel profileCollectionsViewModel) {
        this.interactor = getCustomCollectionsInteractor;
        this.viewModel = profileCollectionsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both held references go into each new block object, so every source reads from the same
        // interactor and view model.
        return new CommonPagingSource(new ProfileCollectionsViewModel$collections$2$1(this.interactor, this.viewModel, null));
    }
}
