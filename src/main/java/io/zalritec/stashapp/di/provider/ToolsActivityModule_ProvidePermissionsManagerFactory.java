/*
 * Dagger Factory bound to PermissionsManager, supplied from the tools activity module to
 * components that request it.
 */
package io.zalritec.stashapp.di.provider;

import dagger.internal.Factory;

import io.zalritec.stashapp.core.utils.PermissionsManager;

public final class ToolsActivityModule_ProvidePermissionsManagerFactory implements Factory<PermissionsManager> {
    @Override
    public PermissionsManager get() {
        throw null;
    }
}
