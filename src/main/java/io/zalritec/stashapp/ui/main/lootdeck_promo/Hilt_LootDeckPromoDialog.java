/*
 * Base class that wires LootDeckPromoDialog into Hilt over ComposeBottomSheetDialog. On attach it
 * builds one ContextWrapper around the base context, checks that a repeat attach comes from the
 * same activity, and fetches the component from a lazily created FragmentComponentManager once,
 * guarded by the injected flag. getContext() and the layout inflater hand out wrapped contexts,
 * and the view-model factory goes through Hilt's fragment factory. The wrapper, manager and flag
 * are set once per instance and then reused.
 */
package io.zalritec.stashapp.ui.main.lootdeck_promo;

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

public abstract class Hilt_LootDeckPromoDialog extends ComposeBottomSheetDialog implements GeneratedComponentManagerHolder {

  public boolean disableGetContextFix = false;
  public ContextWrapper contextWrapper;
  /**
   * Volatile and created under lock in componentManager(), so concurrent callers share one
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();
  /**
   * Both onAttach overloads check and set this, so the component is fetched on the first attach
   * only.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null while detached unless a wrapper was already built with the fix disabled, in
    // which case that wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Builds the wrapper only once, around super.getContext(); the flag is read in getContext().
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Captured before ensureContextWrapper() so the check sees only a wrapper left by an earlier
    // attach; null on first attach lets the check pass.
    final ContextWrapper contextWrapper = this.contextWrapper;

    // Attaching again to a different activity fails here rather than reusing a wrapper tied to the
    // old one.
    Preconditions.checkState(contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // the injector has no members to inject for this dialog
      LootDeckPromoDialog_GeneratedInjector injector = (LootDeckPromoDialog_GeneratedInjector) this.generatedComponent();
      LootDeckPromoDialog dialog = (LootDeckPromoDialog) this;
      injector.getClass();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // the injector has no members to inject for this dialog
      LootDeckPromoDialog_GeneratedInjector injector = (LootDeckPromoDialog_GeneratedInjector) this.generatedComponent();
      LootDeckPromoDialog dialog = (LootDeckPromoDialog) this;
      injector.getClass();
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
