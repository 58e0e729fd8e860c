/*
 * Listener that injects a MainActivity once its context becomes available; it sets the activity's
 * injected flag before injecting, so repeated callbacks cause no second inject.
 */
package io.zalritec.stashapp.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
  public final MainActivity activity;

  public Hilt_MainActivity$1(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    MainActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
    }
  }
}
