/*
 * Holds a single compile-time int constant, KEY, equal to zero.
 */
package io.zalritec.stashapp.ui.event.list;

public final class EventListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
