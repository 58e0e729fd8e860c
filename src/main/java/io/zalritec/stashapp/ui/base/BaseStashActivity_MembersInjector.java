/*
 * Dagger members injector for BaseStashActivity of any view binding type. Its injectMembers leaves
 * the given instance unchanged, so calling it has no effect.
 */
package io.zalritec.stashapp.ui.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

public final class BaseStashActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseStashActivity<VB>> {
  public BaseStashActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(BaseStashActivity<VB> instance) {
    // No members to inject.
  }
}
