/*
 * Dagger Factory type for NotificationsSettingsViewModel that implements the single get() method
 * the Factory interface requires.
 */
package io.zalritec.stashapp.ui.settings.nofifications;

import dagger.internal.Factory;

public final class NotificationsSettingsViewModel_Factory implements Factory<NotificationsSettingsViewModel> {
    @Override
    public final NotificationsSettingsViewModel get() {
        throw null;
    }
}
