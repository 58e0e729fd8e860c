/*
 * Zero-argument Kotlin function that returns a new CommonPagingSource on every invoke, never a
 * cached one. Each source wraps a new CCListViewModel$factory$1$1 built from the held view model,
 * with null as its second argument.
 */
package io.zalritec.stashapp.ui.custom_collection.list;

import io.zalritec.stashapp.ui.base.paging.CommonPagingSource;

import kotlin.jvm.functions.Function0;

public final class CCListPagingSourceFactory implements Function0<CommonPagingSource<?>> {
    public final CCListViewModel viewModel;

    public CCListPagingSourceFactory(CCListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public CommonPagingSource<?> invoke() {
        return new CommonPagingSource<>(new CCListViewModel$factory$1$1(viewModel, null));
    }
}
