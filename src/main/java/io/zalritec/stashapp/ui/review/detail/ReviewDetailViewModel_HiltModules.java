/*
 * Holds two empty Dagger modules, BindsModule and KeyModule, for ReviewDetailViewModel.
 */
package io.zalritec.stashapp.ui.review.detail;

import dagger.Module;

public final class ReviewDetailViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
