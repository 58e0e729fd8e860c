/*
 * Adds Hilt injection support to a ComposeBottomSheetDialog subclass, in the same way as the
 * payment fragment. Attaching wraps the host context once and runs a one-time injection step
 * through a component from a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater return wrapped contexts, so the dialog's views see the Hilt-aware context.
 * ViewModel creation goes through DefaultViewModelFactories. The contextWrapper, injected and
 * componentManager fields carry the shared state between these methods.
 */
package io.zalritec.stashapp.ui.monetization.pro_feature;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import io.zalritec.stashapp.ui.compose.ComposeBottomSheetDialog;

public abstract class Hilt_ProFeatureDialog extends ComposeBottomSheetDialog
    implements GeneratedComponentManagerHolder {
  /**
   * Set once by initContextWrapper; onAttach(Activity) uses it to reject a later attach to a
   * different activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext still hands back the wrapper after the base context has become null.
   */
  public boolean disableGetContextFix = false;

  /**
   * Marked volatile for the double-checked lock in componentManager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for another activity, as happens when the dialog instance
    // is retained and reattached to a new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both onAttach overloads lead here, so the injected flag lets this step run once.
    if (!injected) {
      injected = true;
      ProFeatureDialog_GeneratedInjector injector = (ProFeatureDialog_GeneratedInjector) this.generatedComponent();
      ProFeatureDialog dialog = (ProFeatureDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Unlike the Activity overload, this overload makes no same-host check.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ProFeatureDialog_GeneratedInjector injector = (ProFeatureDialog_GeneratedInjector) this.generatedComponent();
      ProFeatureDialog dialog = (ProFeatureDialog) this;
      injector.getClass();
    }
  }

  /**
   * Clones the inflater so that inflated views get the Hilt context wrapper.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Creates a new wrapper on every call instead of reusing contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Returns the context wrapper, creating it lazily.
  @Override
  public final Context getContext() {
    // Returns null while detached unless the fix has been disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }


  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The repeated null check under the lock keeps the manager to a single instance when threads
      // race.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt, with the superclass factory passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper, and it reads the fix flag from the same base
    // context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
