/*
 * Implements OtpViewModel.AssistedFactory; create takes seconds and an email string, and every
 * call ends in throw null.
 */
package io.zalritec.stashapp.ui.auth.email_signin.otp;

public final class OtpViewModel_AssistedFactory_Impl implements OtpViewModel.AssistedFactory {
  @Override
  public final OtpViewModel create(int seconds, String email) {
    throw null;
  }
}
