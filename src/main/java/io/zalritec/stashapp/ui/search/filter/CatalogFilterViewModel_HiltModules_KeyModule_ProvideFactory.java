/*
 * Dagger Factory whose get() returns true on every call. Autoboxing turns that into the shared
 * Boolean.TRUE, and InstanceHolder has no members.
 */
package io.zalritec.stashapp.ui.search.filter;

import dagger.internal.Factory;

public final class CatalogFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return true;
    }

    private static final class InstanceHolder {
    }
}
