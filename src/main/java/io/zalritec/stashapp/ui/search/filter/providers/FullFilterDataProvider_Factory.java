/*
 * Dagger factory whose get builds a new FullFilterDataProvider on each call, so callers never
 * share one instance.
 */
package io.zalritec.stashapp.ui.search.filter.providers;

import dagger.internal.Factory;

public final class FullFilterDataProvider_Factory implements Factory<FullFilterDataProvider> {
  @Override
  public final FullFilterDataProvider get() {
    return new FullFilterDataProvider();
  }

  private static final class InstanceHolder {
  }
}
