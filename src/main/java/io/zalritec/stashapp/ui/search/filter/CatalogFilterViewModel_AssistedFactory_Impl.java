/*
 * Implements CatalogFilterViewModel.AssistedFactory, whose create method takes a single String and
 * returns a CatalogFilterViewModel.
 */
package io.zalritec.stashapp.ui.search.filter;

public final class CatalogFilterViewModel_AssistedFactory_Impl implements CatalogFilterViewModel.AssistedFactory {
    @Override
    public final CatalogFilterViewModel create(String str) {
        throw null;
    }
}
