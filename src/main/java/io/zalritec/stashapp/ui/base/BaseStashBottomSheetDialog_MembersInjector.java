/*
 * Dagger members injector for BaseStashBottomSheetDialog of any view binding type. Its
 * injectMembers leaves the given instance unchanged, so calling it has no effect.
 */
package io.zalritec.stashapp.ui.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

public final class BaseStashBottomSheetDialog_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseStashBottomSheetDialog<VB>> {
  public BaseStashBottomSheetDialog_MembersInjector() {
  }

  @Override
  public void injectMembers(BaseStashBottomSheetDialog<VB> instance) {
    // No members to inject.
  }
}
