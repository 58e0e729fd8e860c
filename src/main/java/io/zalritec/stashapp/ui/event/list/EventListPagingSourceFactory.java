/*
 * Zero-argument Kotlin function that returns a new CommonPagingSource on every invoke, never a
 * cached one. Each source wraps a new EventListViewModel$pagingSourceFactory$1$1 built from the
 * held view model, with null as its second argument.
 */
package io.zalritec.stashapp.ui.event.list;

import io.zalritec.stashapp.ui.base.paging.CommonPagingSource;

import kotlin.jvm.functions.Function0;

public final class EventListPagingSourceFactory implements Function0<CommonPagingSource<?>> {
    public final EventListViewModel viewModel;

    public EventListPagingSourceFactory(EventListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public CommonPagingSource<?> invoke() {
        return new CommonPagingSource<>(new EventListViewModel$pagingSourceFactory$1$1(viewModel, null));
    }
}
