/*
 * Dagger members injector for BaseStashFragment whose injectMembers leaves the given instance
 * unchanged.
 */
package io.zalritec.stashapp.ui.base;

import dagger.MembersInjector;

public final class BaseStashFragment_MembersInjector implements MembersInjector<BaseStashFragment> {
  public BaseStashFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(BaseStashFragment instance) {
    // No members to inject.
  }
}
