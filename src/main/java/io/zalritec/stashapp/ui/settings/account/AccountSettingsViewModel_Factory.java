/*
 * Dagger factory type declared for AccountSettingsViewModel through the Factory interface.
 */
package io.zalritec.stashapp.ui.settings.account;

import dagger.internal.Factory;

public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  @Override
  public final AccountSettingsViewModel get() {
    throw null;
  }
}
