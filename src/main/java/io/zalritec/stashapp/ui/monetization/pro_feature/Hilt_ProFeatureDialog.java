package io.zalritec.stashapp.ui.monetization.pro_feature;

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

import io.zalritec.stashapp.ui.compose.ComposeBottomSheetDialog;

/**
 * Base for ProFeatureDialog only: J and K cast this to ProFeatureDialog, so any other subclass
 * throws ClassCastException there.
 */
public abstract class Hilt_ProFeatureDialog extends ComposeBottomSheetDialog
    implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextWrapperInjected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void J(Activity activity) {
    I = true;
    // An existing wrapper must wrap the same activity; reattaching a retained dialog to a new
    // activity fails here instead of leaking the old context.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // J and K both lead here, so the injected flag lets this step run once.
    if (!injected) {
      injected = true;
      ProFeatureDialog_GeneratedInjector injector = (ProFeatureDialog_GeneratedInjector) this.p();
      ProFeatureDialog dialog = (ProFeatureDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final void K(Context context) {
    super.K(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ProFeatureDialog_GeneratedInjector injector = (ProFeatureDialog_GeneratedInjector) this.p();
      ProFeatureDialog dialog = (ProFeatureDialog) this;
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
    // Stays null while detached, except when the FragmentGetContextFix result stored with the
    // wrapper is set.
    if (super.m() == null && !contextWrapperInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }


  @Override
  public final Object p() {
    // Double-checked locking: the volatile read skips the lock once the manager is built, and the
    // lock keeps creation to a single instance.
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

  public final void initContextWrapper() {
    // Created once; later calls keep the first wrapper, which J then checks against the activity.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
      contextWrapperInjected = FragmentGetContextFix.a(super.m());
    }
  }
}
