/*
 * Holds a single int constant, KEY, which is set to zero.
 */
package io.zalritec.stashapp.ui.settings.help;

public final class HelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
