/*
 * Dagger Factory of Boolean whose get returns Boolean.TRUE on every call; the nested
 * InstanceHolder declares no members.
 */
package io.zalritec.stashapp.ui.profile.importation;

import dagger.internal.Factory;

public final class ImportationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
