/*
 * Dagger Factory type for BlockedAccountViewModel; its get method is what Dagger calls.
 */
package io.zalritec.stashapp.ui.blocked_account;

import dagger.internal.Factory;

public final class BlockedAccountViewModel_Factory implements Factory<BlockedAccountViewModel> {
  @Override
  public final BlockedAccountViewModel get() {
    throw null;
  }
}
