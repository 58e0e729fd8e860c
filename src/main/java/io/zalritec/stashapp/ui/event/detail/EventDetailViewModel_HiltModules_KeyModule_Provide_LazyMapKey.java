/*
 * Holds a single compile-time int constant, KEY, equal to zero.
 */
package io.zalritec.stashapp.ui.event.detail;

public final class EventDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
