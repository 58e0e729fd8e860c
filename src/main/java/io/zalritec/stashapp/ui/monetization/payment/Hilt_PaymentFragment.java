/*
 * Adds Hilt injection support to a ComposeFragment subclass. On attach, it wraps the host context
 * once and then runs a one-time injection step through a component obtained from a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater both hand out wrapped contexts, so
 * callers and inflated views see the Hilt-aware context instead of the raw one. The default
 * ViewModel factory is routed through DefaultViewModelFactories. The attach methods, getContext
 * and componentManager share the contextWrapper, injected and componentManager fields.
 */
package io.zalritec.stashapp.ui.monetization.payment;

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

import io.zalritec.stashapp.ui.compose.ComposeFragment;

public abstract class Hilt_PaymentFragment extends ComposeFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Created by the first initContextWrapper call and reused after that; onAttach(Activity)
   * compares its activity with any later host.
   */
  public ContextWrapper contextWrapper;

  /**
   * Fixed from FragmentGetContextFix when the wrapper is first built; when true, getContext
   * returns the wrapper even though the base context is null.
   */
  public boolean disableGetContextFix = false;

  /**
   * Marked volatile so the double-checked lock in componentManager publishes a fully built manager
   * to other threads.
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
    // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity is
    // the same one. For example, if the wrapper came from activity A and the fragment is now
    // attached to activity B, checkState throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both onAttach overloads can reach this step, so the flag lets injection run only once.
    if (!injected) {
      injected = true;
      // generatedComponent builds the component manager on first use, so this is where the manager
      // is first created.
      PaymentFragment_GeneratedInjector injector = (PaymentFragment_GeneratedInjector) this.generatedComponent();
      PaymentFragment fragment = (PaymentFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // This overload skips the same-activity check that onAttach(Activity) makes.
    initContextWrapper();
    if (!injected) {
      injected = true;
      PaymentFragment_GeneratedInjector injector = (PaymentFragment_GeneratedInjector) this.generatedComponent();
      PaymentFragment fragment = (PaymentFragment) this;
      injector.getClass();
    }
  }

  /**
   * Clones the inflater so that inflated views get the Hilt context wrapper.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper over the inflater on every call; it is separate from the cached
    // contextWrapper field.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Returns the context wrapper, creating it lazily.
  @Override
  public final Context getContext() {
    // When the fragment is detached and the fix is enabled, this returns null rather than the
    // wrapper from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }


  public final void initContextWrapper() {
    // Only the first call does any work. disableGetContextFix is read from the same base context
    // at that moment and stays fixed after that.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from building
      // two managers.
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
    // Wraps the superclass factory rather than replacing it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
