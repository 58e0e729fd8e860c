/*
 * Holds one int constant, named after NotificationsSettingsViewModel, set to zero.
 */
package io.zalritec.stashapp.ui.settings.nofifications;

public final class NotificationsSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int NotificationsSettingsViewModel = 0;
}
