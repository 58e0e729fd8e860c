/*
 * Groups two empty Dagger modules as nested classes: abstract BindsModule and final KeyModule.
 */
package io.zalritec.stashapp.ui.profile.importation;

public final class ImportationViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
    }

    @dagger.Module
    public static final class KeyModule {
    }
}
