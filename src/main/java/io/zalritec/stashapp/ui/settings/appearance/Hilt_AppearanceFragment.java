/*
 * Connects a Compose-based fragment to Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper. It also creates one FragmentComponentManager lazily and looks up
 * its component only on the first attach. getContext, the inflater from onGetLayoutInflater and
 * the default ViewModel factory all go through that wrapper or that manager. The wrapper and the
 * injected flag are set once and never cleared, so a fragment instance is tied to the first
 * activity it joins.
 */
package io.zalritec.stashapp.ui.settings.appearance;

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

public abstract class Hilt_AppearanceFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  protected Hilt_AppearanceFragment() {
    disableGetContextFix = false;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects an attach to a different activity: once a wrapper exists, the activity behind it
    // must be the one passed now, otherwise checkState throws with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The injected flag limits the component lookup to one per fragment instance, whichever
    // onAttach overload runs first.
    if (!injected) {
      injected = true;
      AppearanceFragment_GeneratedInjector injector = (AppearanceFragment_GeneratedInjector) generatedComponent();
      AppearanceFragment appearanceFragment = (AppearanceFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AppearanceFragment_GeneratedInjector injector = (AppearanceFragment_GeneratedInjector) generatedComponent();
      AppearanceFragment appearanceFragment = (AppearanceFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a context wrapped by the component manager, so views inflated
    // for this fragment get the fragment's Hilt context rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null while detached, unless an earlier attach set disableGetContextFix.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * The wrapper is built only on the first call and kept afterward. The disable flag is read from
   * the same base context at that moment, and getContext consults it later while detached.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // generatedComponent() creates the manager on first use.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field is read without the lock, and the lock is taken
    // only while the field is still null, so concurrent callers end up with a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base default ViewModel factory is passed through DefaultViewModelFactories, so
    // ViewModels for this fragment can come from Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
