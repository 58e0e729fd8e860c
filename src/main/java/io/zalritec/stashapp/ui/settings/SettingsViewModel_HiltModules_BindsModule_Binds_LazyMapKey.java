/*
 * Holds a single constant, mapKeyId, with the value 0.
 */
package io.zalritec.stashapp.ui.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKeyId = 0;
}
