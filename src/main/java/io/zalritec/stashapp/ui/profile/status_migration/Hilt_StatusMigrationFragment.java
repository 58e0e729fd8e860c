/*
 * Base fragment that connects a ComposeFragment to Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper, creates the FragmentComponentManager on demand and runs
 * injection once. getContext and onGetLayoutInflater return that wrapper, so lookups and inflated
 * views reach the fragment's component. ViewModels are created through Hilt's fragment factory.
 * The wrapper, the get-context flag, the injected flag and the manager are shared state, set on
 * the first attach or the first component request.
 */
package io.zalritec.stashapp.ui.profile.status_migration;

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

public abstract class Hilt_StatusMigrationFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked locking in generatedComponent shows other threads only a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching is allowed only to the same activity. A stored wrapper belonging to another
        // activity fails checkState with an IllegalStateException.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads can run during one attach, and this flag makes sure the
        // component is requested for injection only the first time.
        if (!this.injected) {
            this.injected = true;
            ((StatusMigrationFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((StatusMigrationFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater Q = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a component-aware wrapper lets views inflated for this
        // fragment reach its Hilt components.
        return Q.cloneInContext(FragmentComponentManager.createContextWrapper(Q, this));
    }

    @Override
    public final Context getContext() {
        // While the fix is active, a detached fragment returns null, as a plain fragment would,
        // instead of returning the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are computed once and kept, so every later getContext call
        // returns the same wrapper object.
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
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the locked re-check stops two threads from each building a manager.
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
        // Hilt's fragment factory handles ViewModels, with the superclass factory passed in as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
