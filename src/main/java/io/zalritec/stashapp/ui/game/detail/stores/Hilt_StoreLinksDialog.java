/*
 * Base class for the store links bottom sheet dialog that ties dependency injection to the
 * fragment lifecycle. Either onAttach overload builds a wrapped context once and then injects the
 * dialog through StoreLinksDialog_GeneratedInjector, obtained from a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out that wrapped context, and
 * the default ViewModel factory goes through DefaultViewModelFactories.
 */
package io.zalritec.stashapp.ui.game.detail.stores;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import io.zalritec.stashapp.ui.base.BaseStashBottomSheetDialog;

public abstract class Hilt_StoreLinksDialog<VB extends ViewBinding> extends BaseStashBottomSheetDialog<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until ensureContext first runs with a base context, then kept for the life of the
   * instance.
   */
  private ContextWrapper contextWrapper;

  private boolean hasFragmentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * The null check makes both values come from the first base context seen, so later calls reuse
   * them.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.b(super.getContext(), this);
      hasFragmentContext = FragmentGetContextFix.a(super.getContext());
    }
  }

  /**
   * Returns the Hilt-wrapped context, or {@code null} while the fragment has no context.
   */
  @Override
  public Context getContext() {
    // Returns null instead of building a wrapper around a missing base context, unless the earlier
    // flag allows it.
    if (super.getContext() == null && !hasFragmentContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // The condition holds on a first attach, when no wrapper exists, or when the cached wrapper
    // maps back to this same activity; the message covers the case where a retained fragment
    // attaches to a new one.
    Preconditions.d(wrappedContext == null || FragmentComponentManager.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  /**
   * Double-checked locking: the volatile field lets readers skip the lock once set, and the inner
   * null check stops two threads from each creating a manager.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before injecting, so a repeated onAttach leaves the first injection in place.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StoreLinksDialog_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.c(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }
}
