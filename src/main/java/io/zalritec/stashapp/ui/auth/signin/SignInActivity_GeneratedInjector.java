/*
 * Dagger entry point whose inject method receives the SignInActivity that Hilt_SignInActivity
 * passes in.
 */
package io.zalritec.stashapp.ui.auth.signin;

public interface SignInActivity_GeneratedInjector {
  void inject(SignInActivity signInActivity);
}
