package io.zalritec.stashapp.ui.feed.users.search;

import dagger.internal.Factory;

/**
 * Dagger factory whose get always returns Boolean.TRUE; the nested InstanceHolder class declares
 * no members.
 */
public final class SearchUsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
  }
}
