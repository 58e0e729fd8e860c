/*
 * Declares one int constant, KEY, named after SignInViewModel's binds module.
 */
package io.zalritec.stashapp.ui.auth.signin;

public final class SignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
