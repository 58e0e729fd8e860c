/*
 * Dagger factory for BlockedAccountViewModel's key module whose get returns Boolean.TRUE on every
 * call, independent of any state.
 */
package io.zalritec.stashapp.ui.blocked_account;

import dagger.internal.Factory;

public final class BlockedAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {}
}
