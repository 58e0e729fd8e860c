/*
 * Base fragment that adds Hilt injection to a Compose fragment. Each onAttach overload wraps the
 * host context once through initContextWrapper, and on the first attach only it resolves the
 * fragment component, which generatedComponent creates lazily under a lock. getContext and
 * onGetLayoutInflater hand out wrapped contexts rather than the raw one. The default view-model
 * factory is routed through Hilt's fragment factory, wrapping the superclass factory.
 */
package io.zalritec.stashapp.ui.feed.news;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import io.zalritec.stashapp.ui.compose.ComposeFragment;

public abstract class Hilt_FeedNewsFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper from the base context and reused on every later call.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read from the base context when the wrapper is built; when true, getContext returns the
   * wrapper even after the base context has gone null.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads so the component lookup runs only on the first attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds when no wrapper exists yet, or when FragmentComponentManager.findActivity of the existing wrapper
    // is this same activity.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Nothing to inject; the component is only resolved and checked.
      ((FeedNewsFragment_GeneratedInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Nothing to inject; the component is only resolved and checked.
      ((FeedNewsFragment_GeneratedInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a fragment whose base context is null reports null instead of the
    // stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a component-aware wrapper gives views inflated through it access
    // to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Guarded by the null check, so repeated attaches keep the first wrapper and the first flag
   * value.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking: even if threads race past the first check, only one manager is
      // created.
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

  @Override
  public final FragmentComponentManager componentManager() {
    // Calling generatedComponent first guarantees componentManager is non-null when it is
    // returned.
    generatedComponent();
    return componentManager;
  }
}
