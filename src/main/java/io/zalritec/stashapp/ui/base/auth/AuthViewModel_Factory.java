/*
 * Dagger Factory type for AuthViewModel; its get method is what Dagger calls.
 */
package io.zalritec.stashapp.ui.base.auth;

import dagger.internal.Factory;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  @Override
  public final AuthViewModel get() {
    throw null;
  }
}
