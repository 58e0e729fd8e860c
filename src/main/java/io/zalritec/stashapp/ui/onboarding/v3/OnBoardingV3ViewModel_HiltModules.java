/*
 * Groups the two empty Hilt modules, BindsModule and KeyModule, that Hilt installs for
 * OnBoardingV3ViewModel.
 */
package io.zalritec.stashapp.ui.onboarding.v3;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class OnBoardingV3ViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
