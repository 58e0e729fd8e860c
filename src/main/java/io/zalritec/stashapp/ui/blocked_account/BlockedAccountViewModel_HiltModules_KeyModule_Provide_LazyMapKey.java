/*
 * Declares one int constant, KEY, named after BlockedAccountViewModel's key module provider.
 */
package io.zalritec.stashapp.ui.blocked_account;

public final class BlockedAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
