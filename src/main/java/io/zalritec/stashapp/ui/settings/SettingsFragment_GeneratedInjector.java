/*
 * Empty interface; Hilt_SettingsFragment casts the generated component to it during attach.
 */
package io.zalritec.stashapp.ui.settings;

public interface SettingsFragment_GeneratedInjector {
}
