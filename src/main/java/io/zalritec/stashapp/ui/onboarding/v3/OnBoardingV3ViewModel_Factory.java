/*
 * Dagger-generated Factory through whose get() the graph requests an OnBoardingV3ViewModel. It
 * declares no providers, so get() has no dependencies to draw on.
 */
package io.zalritec.stashapp.ui.onboarding.v3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingV3ViewModel_Factory implements Factory<OnBoardingV3ViewModel> {
  @Override
  public final OnBoardingV3ViewModel get() {
    throw null;
  }
}
