/*
 * Implements Dagger's Factory<Boolean>; every get() call returns Boolean.TRUE, and the nested
 * InstanceHolder is empty.
 */
package io.zalritec.stashapp.ui.auth.email_signin.otp;

import dagger.internal.Factory;

public final class OtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
  }
}
