/*
 * Holds one compile-time int constant, mapKey, with the value 0.
 */
package io.zalritec.stashapp.ui.auth.email_signin.otp;

public final class OtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
