/*
 * Dagger Factory whose get always returns Boolean.TRUE; the nested InstanceHolder class declares
 * nothing.
 */
package io.zalritec.stashapp.ui.rate_us;

import dagger.internal.Factory;

public final class RateUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
  }
}
