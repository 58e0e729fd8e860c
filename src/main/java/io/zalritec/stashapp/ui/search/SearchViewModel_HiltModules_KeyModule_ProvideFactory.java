/*
 * Dagger Factory whose get() returns the shared Boolean.TRUE instance on every call. Its nested
 * InstanceHolder class has no members.
 */
package io.zalritec.stashapp.ui.search;

import dagger.internal.Factory;

public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    private static final class InstanceHolder {
    }
}
