/*
 * Dagger factory type declared for SettingsViewModel through the Factory interface.
 */
package io.zalritec.stashapp.ui.settings;

import dagger.internal.Factory;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  @Override
  public final SettingsViewModel get() {
    throw null;
  }
}
