/*
 * Hilt base for BlockedAccountFragment. On attach it wraps the host context once in a Hilt context
 * wrapper and runs the one-time injection. It then serves that wrapper from getContext and from
 * layout inflation. The component manager is built lazily under a lock, and default view models
 * come from Hilt's fragment factory.
 */
package io.zalritec.stashapp.ui.blocked_account;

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

import io.zalritec.stashapp.ui.compose.ComposeFragment;

public abstract class Hilt_BlockedAccountFragment extends ComposeFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Created once on first attach and kept for the fragment's lifetime. onAttach rejects a later
   * attach to a different activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is made, then consulted by getContext.
   */
  public boolean disableGetContextFix = false;

  /**
   * volatile for the double-checked lock in componentManager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with IllegalStateException if a wrapper already exists for a different activity; a
    // first attach, with no wrapper yet, always passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    hiltInternalInject();
  }

  @Override
  public final void onAttach(Context context) {
    // Both overloads create the wrapper and inject; the null check and the injected flag turn
    // repeat calls into no-ops.
    super.onAttach(context);
    ensureContextWrapper();
    hiltInternalInject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the Hilt wrapper lets views inflated by this fragment reach its component
    // through their context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Context getContext() {
    // When detached and disableGetContextFix is unset, this returns null. When the flag is set, the
    // wrapper made at attach is still returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wraps the host context seen at this moment; since the wrapper is built only once, later
      // contexts are not picked up.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // The entry point declares no injection method; the component is only checked for its type.
      ((BlockedAccountFragment_GeneratedInjector) generatedComponent()).getClass();
    }
  }
}
