package io.zalritec.stashapp.ui.monetization.payment;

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

/**
 * Base for PaymentFragment only: J and K cast this to PaymentFragment, so any other subclass fails
 * there with a ClassCastException.
 */
public abstract class Hilt_PaymentFragment extends ComposeFragment
    implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextWrapperInjected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void J(Activity activity) {
    I = true;
    // If a wrapper already exists, it must wrap the activity passed in now; a fragment retained
    // across activities fails here rather than keeping the old context.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // J and K can both reach this step, so the flag lets injection run only once.
    if (!injected) {
      injected = true;
      PaymentFragment_GeneratedInjector injector = (PaymentFragment_GeneratedInjector) this.p();
      PaymentFragment fragment = (PaymentFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void K(Context context) {
    super.K(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      PaymentFragment_GeneratedInjector injector = (PaymentFragment_GeneratedInjector) this.p();
      PaymentFragment fragment = (PaymentFragment) this;
      injector.getClass();
    }
  }

  /**
   * Clones the inflater so that inflated views get the Hilt context wrapper.
   */
  @Override
  public final LayoutInflater Q(Bundle savedInstanceState) {
    LayoutInflater inflater = super.Q(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  // Returns the context wrapper, creating it lazily.
  @Override
  public final Context m() {
    // Returns null while detached, unless the FragmentGetContextFix result recorded when the
    // wrapper was built is set.
    if (super.m() == null && !contextWrapperInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }


  public final void initContextWrapper() {
    // Built only once, and the first wrapper is kept; the activity check in J compares against it.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
      contextWrapperInjected = FragmentGetContextFix.a(super.m());
    }
  }

  @Override
  public final Object p() {
    // Double-checked locking: the volatile field lets the unlocked read see a complete manager,
    // and the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.p();
  }

  @Override
  public final ViewModelProvider.Factory q() {
    return DefaultViewModelFactories.b(this, super.q());
  }
}
