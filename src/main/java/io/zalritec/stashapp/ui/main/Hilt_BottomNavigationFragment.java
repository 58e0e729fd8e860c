/*
 * Base class that wires a BottomNavigationFragment into Hilt on top of AuthFragment. On attach it
 * builds one ContextWrapper around the base context, checks that a repeat attach comes from the
 * same activity, and injects the fragment through the component held by a lazily created
 * FragmentComponentManager. getContext() and the layout inflater hand out wrapped contexts, and
 * the view-model factory is routed through Hilt. The wrapper, the manager and the injected flag
 * are per-instance state that is set once and then reused.
 */
package io.zalritec.stashapp.ui.main;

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

import io.zalritec.stashapp.ui.base.auth.AuthFragment;

public abstract class Hilt_BottomNavigationFragment extends AuthFragment implements GeneratedComponentManagerHolder {

  public boolean disableGetContextFix = false;
  public ContextWrapper contextWrapper;
  /**
   * Volatile and created under lock in componentManager(), so every thread sees one fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();
  /**
   * Both onAttach overloads can inject, so this flag limits injection to once per instance.
   */
  public boolean injected = false;

  public Hilt_BottomNavigationFragment() {
    super();
  }

  public Hilt_BottomNavigationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the wrapper only once, around super.getContext(); later calls keep the first wrapper.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // getContext() reads this flag to decide whether a null base context still yields the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the wrapper exists the flag is still false, so a detached fragment returns null; once
    // the wrapper is built with the fix disabled, it is returned even when the base context is
    // null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper() so the check below compares against a wrapper from an
    // earlier attach, not one made just now; on first attach it is null and the check passes.
    final ContextWrapper contextWrapper = this.contextWrapper;

    // A second attach to a different activity fails here with the given message instead of keeping
    // a wrapper bound to the old one.
    Preconditions.checkState(contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BottomNavigationFragment_GeneratedInjector) this.generatedComponent()).inject((BottomNavigationFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BottomNavigationFragment_GeneratedInjector) this.generatedComponent()).inject((BottomNavigationFragment) this);
    }
  }

  // Wrap the inflater's context so inflated views see the Hilt context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,
        this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory from super.getDefaultViewModelProviderFactory() in Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
