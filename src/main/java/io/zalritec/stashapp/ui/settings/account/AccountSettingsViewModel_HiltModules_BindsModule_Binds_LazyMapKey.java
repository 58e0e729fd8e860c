/*
 * Holds a single constant, mapKeyId, with the value 0.
 */
package io.zalritec.stashapp.ui.settings.account;

public final class AccountSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKeyId = 0;
}
