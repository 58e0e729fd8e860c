/*
 * Dagger Factory for MainViewModel with no fields, whose get() produces no instance.
 */
package io.zalritec.stashapp.ui.main;

import dagger.internal.Factory;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  @Override
  public MainViewModel get() {
    // always throws a NullPointerException
    throw null;
  }
}
