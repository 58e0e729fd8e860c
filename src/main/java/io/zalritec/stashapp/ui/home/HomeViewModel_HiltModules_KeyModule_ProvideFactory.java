/*
 * Dagger Factory of Boolean whose get returns Boolean.TRUE on every call. The nested
 * InstanceHolder declares nothing.
 */
package io.zalritec.stashapp.ui.home;

import dagger.internal.Factory;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
