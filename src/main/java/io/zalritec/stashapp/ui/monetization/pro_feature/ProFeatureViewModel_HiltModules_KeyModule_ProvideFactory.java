/*
 * A Dagger Factory that returns Boolean.TRUE from get on every call, with no inputs or state.
 */
package io.zalritec.stashapp.ui.monetization.pro_feature;

import dagger.internal.Factory;

public final class ProFeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * An empty holder class.
   */
  private static final class InstanceHolder {
  }
}
