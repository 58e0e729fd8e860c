/*
 * Groups two nested Dagger modules, BindsModule and KeyModule, neither of which declares any
 * methods.
 */
package io.zalritec.stashapp.ui.home;

public final class HomeViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
    }

    @dagger.Module
    public static final class KeyModule {
    }
}
