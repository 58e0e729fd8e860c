/*
 * Holds a single int constant, keyId, marked @IdentifierNameString for the KeyModule map key.
 */
package io.zalritec.stashapp.ui.onboarding.v3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnBoardingV3ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int keyId = 0;
}
