/*
 * Empty interface that Hilt_NotificationsSettingsFragment casts its generated component to on
 * first attach.
 */
package io.zalritec.stashapp.ui.settings.nofifications;

public interface NotificationsSettingsFragment_GeneratedInjector {
}
