/*
 * Dagger Factory for a Boolean whose get always returns Boolean.TRUE; the nested InstanceHolder
 * class is empty.
 */
package io.zalritec.stashapp.ui.review.detail;

import dagger.internal.Factory;

public final class ReviewDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
  }
}
