/*
 * Implements EmailViewModel.AssistedFactory; create takes an email string, and every call ends in
 * throw null.
 */
package io.zalritec.stashapp.ui.auth.email_signin.email;

public final class EmailViewModel_AssistedFactory_Impl implements EmailViewModel.AssistedFactory {
  @Override
  public final EmailViewModel create(String email) {
    throw null;
  }
}
