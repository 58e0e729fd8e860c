/*
 * Holds a single int constant, KEY, which is set to zero.
 */
package io.zalritec.stashapp.ui.settings.appearance;

public final class AppearanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
