/*
 * Callback that takes a CustomCollection. Each invoke asks BaseViewModel.launchCoroutine to start
 * CCListViewModel$removeGameFromCollection$1 for the held view model and that collection, then
 * returns Unit.INSTANCE whatever the coroutine later does.
 */
package io.zalritec.stashapp.ui.custom_collection.list;

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel;
import io.zalritec.stashapp.domain.model.CustomCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoveGameFromCollectionHandler implements Function1<CustomCollection, Unit> {
    public final CCListViewModel viewModel;

    public RemoveGameFromCollectionHandler(CCListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(CustomCollection customCollection) {
        BaseViewModel.launchCoroutine(viewModel, false,
                new CCListViewModel$removeGameFromCollection$1(viewModel, customCollection, null), 7);
        return Unit.INSTANCE;
    }
}
