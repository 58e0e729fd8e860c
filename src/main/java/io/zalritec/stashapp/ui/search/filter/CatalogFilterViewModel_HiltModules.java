/*
 * Groups two empty Dagger module classes, KeyModule and BindsModule, under the
 * CatalogFilterViewModel name.
 */
package io.zalritec.stashapp.ui.search.filter;

public final class CatalogFilterViewModel_HiltModules {

    @dagger.Module
    public static final class KeyModule {
    }

    @dagger.Module
    public static abstract class BindsModule {
    }
}
