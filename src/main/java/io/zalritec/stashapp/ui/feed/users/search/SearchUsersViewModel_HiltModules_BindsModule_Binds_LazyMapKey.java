/*
 * Holds one public integer constant, BINDS_KEY, and declares nothing else.
 */
package io.zalritec.stashapp.ui.feed.users.search;

public final class SearchUsersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int BINDS_KEY = 0;
}
