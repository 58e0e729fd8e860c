/*
 * Groups two nested Dagger modules, an abstract BindsModule and a final KeyModule, each with no
 * bindings.
 */
package io.zalritec.stashapp.ui.stores.humble.list;

import dagger.Module;

public final class HumbleListViewModel_HiltModules {
    @Module
    public abstract static class BindsModule {
    }

    @Module
    public static final class KeyModule {
    }
}
