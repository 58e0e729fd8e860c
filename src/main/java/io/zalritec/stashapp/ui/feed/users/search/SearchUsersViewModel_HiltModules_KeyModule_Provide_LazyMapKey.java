/*
 * Holds one public integer constant, PROVIDE_KEY, and declares nothing else.
 */
package io.zalritec.stashapp.ui.feed.users.search;

public final class SearchUsersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int PROVIDE_KEY = 0;
}
