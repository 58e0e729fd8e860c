package io.zalritec.stashapp.ui.stores.humble.list;

import dagger.internal.Factory;

/**
 * Implements Factory of Boolean; get returns Boolean.TRUE on every call, and InstanceHolder is an
 * empty nested class.
 */
public final class HumbleListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    private static final class InstanceHolder {
    }
}
