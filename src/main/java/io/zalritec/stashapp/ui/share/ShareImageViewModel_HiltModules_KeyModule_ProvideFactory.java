/*
 * Dagger factory of Boolean whose get() always returns TRUE; its nested InstanceHolder is empty.
 */
package io.zalritec.stashapp.ui.share;

import dagger.internal.Factory;

public final class ShareImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
  }
}
