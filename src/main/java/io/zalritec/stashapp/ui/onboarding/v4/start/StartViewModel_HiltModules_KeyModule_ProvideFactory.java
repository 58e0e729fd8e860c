/*
 * Dagger Factory of Boolean whose get() always returns Boolean.TRUE. Its nested InstanceHolder
 * class is empty.
 */
package io.zalritec.stashapp.ui.onboarding.v4.start;

import dagger.internal.Factory;

public final class StartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {}
}
