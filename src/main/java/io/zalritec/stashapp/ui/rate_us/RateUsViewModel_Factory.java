/*
 * Dagger Factory for RateUsViewModel; get is its only member and the class holds no fields.
 */
package io.zalritec.stashapp.ui.rate_us;

import dagger.internal.Factory;

public final class RateUsViewModel_Factory implements Factory<RateUsViewModel> {
  @Override
  public RateUsViewModel get() {
    throw new NullPointerException();
  }

}
