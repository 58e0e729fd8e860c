/*
 * Implements Dagger's Factory contract for RandomizationViewModel through a single get method.
 */
package io.zalritec.stashapp.ui.profile.randomization;

import dagger.internal.Factory;

public final class RandomizationViewModel_Factory implements Factory<RandomizationViewModel> {
  @Override
  public final RandomizationViewModel get() {
    throw null;
  }
}
