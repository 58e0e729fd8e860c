/*
 * Hooks a ComposeBottomSheetDialog into Hilt for the review detail screen. On attach it builds a
 * context wrapper from the host, then fetches the fragment component once and casts it to
 * ReviewDetailDialog_GeneratedInjector. The component manager is created lazily under a lock.
 * getContext, the layout inflater and the default view model factory all route through that
 * wrapper and component.
 */
package io.zalritec.stashapp.ui.review.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import io.zalritec.stashapp.ui.compose.ComposeBottomSheetDialog;

public abstract class Hilt_ReviewDetailDialog extends ComposeBottomSheetDialog implements GeneratedComponentManagerHolder {
  /**
   * Created on first use from the host context and kept for the instance's life, including across
   * detach.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix = false;

  /**
   * Volatile so that the manager published inside the synchronized block is visible to later
   * unlocked reads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Context parentContext = contextWrapper;
    // Since the wrapper is never rebuilt, a repeat attach must come from the same activity,
    // otherwise the state check fails.
    Preconditions.checkState(parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((ReviewDetailDialog_GeneratedInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    // Guards the component fetch so it happens once, even if both onAttach overloads run.
    if (!injected) {
      injected = true;
      ((ReviewDetailDialog_GeneratedInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Context getContext() {
    // After detach, null is returned unless the fix flag is disabled, in which case the kept
    // wrapper is handed out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  // The component manager is created once, guarded by componentLock.
  @Override
  public final FragmentComponentManager componentManager() {
      // Called first so the componentManager field is non-null when read on the next line.
      generatedComponent();
      return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeContextWrapper() {
    // Only the first call builds the wrapper and reads the fix flag; later calls do nothing.
    if (contextWrapper == null) {
      Context parentContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
