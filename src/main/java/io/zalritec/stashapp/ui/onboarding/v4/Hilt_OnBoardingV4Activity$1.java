/*
 * Listens for the onboarding activity's context to become available, then runs its injection step
 * at most once, using the activity's injected flag.
 */
package io.zalritec.stashapp.ui.onboarding.v4;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OnBoardingV4Activity$1 implements OnContextAvailableListener {
  public final OnBoardingV4Activity activity;

  public Hilt_OnBoardingV4Activity$1(OnBoardingV4Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_OnBoardingV4Activity activity = this.activity;
    // The flag is checked and set before the component is fetched, so a repeated callback does
    // nothing.
    if (!activity.injected) {
      activity.injected = true;
      ((OnBoardingV4Activity_GeneratedInjector) activity.generatedComponent()).getClass();
    }
  }
}
