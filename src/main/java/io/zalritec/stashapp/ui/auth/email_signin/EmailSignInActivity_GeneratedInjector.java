/*
 * Declares the inject method that the activity's component is cast to and called through.
 */
package io.zalritec.stashapp.ui.auth.email_signin;

public interface EmailSignInActivity_GeneratedInjector {
  void inject(EmailSignInActivity emailSignInActivity);
}
