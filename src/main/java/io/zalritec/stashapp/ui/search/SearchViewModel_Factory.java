/*
 * Declares a Dagger Factory for SearchViewModel, with the single get() method that Factory
 * requires.
 */
package io.zalritec.stashapp.ui.search;

import dagger.internal.Factory;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
    @Override
    public final SearchViewModel get() {
        throw null;
    }
}
