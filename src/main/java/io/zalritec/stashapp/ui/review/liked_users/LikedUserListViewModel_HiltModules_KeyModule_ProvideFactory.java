package io.zalritec.stashapp.ui.review.liked_users;

import dagger.internal.Factory;

/**
 * Dagger Factory of Boolean whose get returns Boolean.TRUE on every call; its nested
 * InstanceHolder is empty.
 */
public final class LikedUserListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
  }
}
