/*
 * Empty interface; Hilt_AccountSettingsFragment casts the generated component to it during attach.
 */
package io.zalritec.stashapp.ui.settings.account;

public interface AccountSettingsFragment_GeneratedInjector {
}
