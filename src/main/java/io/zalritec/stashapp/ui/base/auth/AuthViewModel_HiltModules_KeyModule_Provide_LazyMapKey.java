/*
 * Declares one int constant, KEY, named after AuthViewModel's key module provider.
 */
package io.zalritec.stashapp.ui.base.auth;

public final class AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
