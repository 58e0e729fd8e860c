/*
 * Listener that injects its EmailSignInActivity once, when the activity's context becomes
 * available, by casting the activity's component to EmailSignInActivity_GeneratedInjector.
 */
package io.zalritec.stashapp.ui.auth.email_signin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_EmailSignInActivity$1 implements OnContextAvailableListener {
  public final EmailSignInActivity activity;

  public Hilt_EmailSignInActivity$1(EmailSignInActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    EmailSignInActivity activity = this.activity;
    if (!activity.injected) {
      // The flag is set before inject runs, so a repeated callback skips injection.
      activity.injected = true;
      ((EmailSignInActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
    }
  }
}
