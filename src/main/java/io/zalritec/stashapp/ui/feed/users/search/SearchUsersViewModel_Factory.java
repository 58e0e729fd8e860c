/*
 * Implements Dagger's Factory interface for SearchUsersViewModel through a single get method.
 */
package io.zalritec.stashapp.ui.feed.users.search;

import dagger.internal.Factory;

public final class SearchUsersViewModel_Factory implements Factory<SearchUsersViewModel> {
  @Override
  public final SearchUsersViewModel get() {
    throw null;
  }
}
