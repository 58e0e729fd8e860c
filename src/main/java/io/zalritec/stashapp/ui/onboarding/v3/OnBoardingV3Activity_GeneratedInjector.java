/*
 * Empty Hilt entry point that Hilt_OnBoardingV3Activity casts its generated component to while
 * injecting.
 */
package io.zalritec.stashapp.ui.onboarding.v3;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface OnBoardingV3Activity_GeneratedInjector {
}
