/*
 * Dagger Factory type for SignInViewModel; its get method is what Dagger calls.
 */
package io.zalritec.stashapp.ui.auth.signin;

import dagger.internal.Factory;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  @Override
  public final SignInViewModel get() {
    throw null;
  }
}
