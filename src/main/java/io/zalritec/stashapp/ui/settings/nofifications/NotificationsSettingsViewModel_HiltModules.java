/*
 * Groups two empty Dagger modules, BindsModule and KeyModule, under
 * NotificationsSettingsViewModel's name.
 */
package io.zalritec.stashapp.ui.settings.nofifications;

public final class NotificationsSettingsViewModel_HiltModules {
    @dagger.Module
    public abstract static class BindsModule {
    }

    @dagger.Module
    public static final class KeyModule {
    }
}
