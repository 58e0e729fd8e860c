/*
 * Implements Dagger's MembersInjector for EmailSignInActivity with an injectMembers body that sets
 * nothing.
 */
package io.zalritec.stashapp.ui.auth.email_signin;

import dagger.MembersInjector;

public final class EmailSignInActivity_MembersInjector implements MembersInjector<EmailSignInActivity> {
  @Override
  public void injectMembers(EmailSignInActivity instance) {
  }
}
