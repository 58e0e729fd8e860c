/*
 * Groups two empty Dagger modules for BlockedAccountViewModel, BindsModule and KeyModule.
 */
package io.zalritec.stashapp.ui.blocked_account;

import dagger.Module;

public final class BlockedAccountViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {}

  @Module
  public static final class KeyModule {}
}
