/*
 * Dagger factory for the key module that returns Boolean.TRUE on every get call; its nested holder
 * class is empty.
 */
package io.zalritec.stashapp.ui.feed.news;

import dagger.internal.Factory;

public final class FeedNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
  }
}
