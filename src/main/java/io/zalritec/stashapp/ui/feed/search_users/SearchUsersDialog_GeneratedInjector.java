/*
 * Declares the method the fragment-scoped component implements so Hilt_SearchUsersDialog can
 * field-inject a SearchUsersDialog by casting its component to this interface.
 */
package io.zalritec.stashapp.ui.feed.search_users;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchUsersDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SearchUsersDialog_GeneratedInjector {
  void injectSearchUsersDialog(SearchUsersDialog searchUsersDialog);
}
