/*
 * Gives HomeEditorFragment its Hilt support. On attach it wraps the host context in a
 * FragmentContextWrapper and, only on the first attach, fetches the generated component as
 * HomeEditorFragment_GeneratedInjector. The component manager is created lazily under
 * double-checked locking and shared by generatedComponent and componentManager. The layout
 * inflater and the default ViewModel factory are routed through Hilt helpers so lookups can
 * resolve from the fragment component.
 */
package io.zalritec.stashapp.ui.home.editor;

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

public abstract class Hilt_HomeEditorFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
   /**
    * Created on first need by ensureContextWrapper and returned from getContext from then on.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Set from FragmentGetContextFix when the wrapper is made; when true, getContext still returns
    * the wrapper after the base context has gone.
    */
   public boolean disableGetContextFix = false;
   /**
    * Volatile so a manager assigned inside the lock is fully visible to threads that read it
    * without taking the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // A repeat attach is accepted only with the same activity the existing wrapper holds,
      // because the wrapper is never rebuilt once set.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // Both onAttach overloads inject, and this flag ensures only the first call does it.
      if (!this.injected) {
         this.injected = true;
         HomeEditorFragment_GeneratedInjector injector = (HomeEditorFragment_GeneratedInjector) generatedComponent();
         // The injector declares no methods. getClass only fails if generatedComponent() produced null.
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         HomeEditorFragment_GeneratedInjector injector = (HomeEditorFragment_GeneratedInjector) generatedComponent();
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned with a Hilt context wrapper so views inflated for this fragment can
      // reach its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // With the base context gone and the fix not disabled, null is returned just as for a
      // detached fragment; otherwise the wrapper is created if needed and returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }

      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   // Wraps the base context once so Hilt can resolve the fragment component from it.
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // The unlocked check skips the lock once the manager exists, and the second check inside the
      // lock stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory is given the superclass factory as its delegate.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

    @Override
    public final FragmentComponentManager componentManager() {
        // Calling generatedComponent first ensures the field is set before it is returned.
        generatedComponent();
        return this.componentManager;
    }
}
