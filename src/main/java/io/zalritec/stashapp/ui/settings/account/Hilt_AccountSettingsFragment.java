/*
 * Base class for AccountSettingsFragment that hooks Hilt into attach, context lookup, layout
 * inflation and ViewModel creation. Attaching creates a context wrapper for this fragment and
 * fetches the generated component once, through a manager that is built lazily under a lock.
 * getContext returns the wrapper, and the inflater is cloned into a wrapper made for this
 * fragment. The default ViewModel factory is wrapped by Hilt's fragment factory. The wrapper, the
 * component manager and the injected flag are shared by these paths, and each is set at most once.
 */
package io.zalritec.stashapp.ui.settings.account;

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

public abstract class Hilt_AccountSettingsFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first ensureContextWrapper call and kept afterwards; getContext hands it out
     * instead of the host's raw context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that a thread reading it without the lock sees a manager that was fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    /**
     * Set on the first attach, so injection happens once even if both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = contextWrapper;
        // A repeated attach is accepted only when the existing wrapper leads to the same activity;
        // before the first wrapper exists, the check always passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Setting the flag before fetching the component means a throwing fetch is not retried on
        // a later attach.
        if (!injected) {
            injected = true;
            // The injector declares no members, so the component and the fragment are only checked.
            AccountSettingsFragment_GeneratedInjector injector = (AccountSettingsFragment_GeneratedInjector) generatedComponent();
            AccountSettingsFragment fragment = (AccountSettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload skips the same-activity check; whichever overload runs first does the one
        // injection.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AccountSettingsFragment_GeneratedInjector injector = (AccountSettingsFragment_GeneratedInjector) generatedComponent();
            AccountSettingsFragment fragment = (AccountSettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone receive a context wrapper created for this fragment
        // rather than the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the fix flag was read as disabled; then it returns
        // the wrapper kept from an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    /**
     * The wrapper and disableGetContextFix are set together, once, from the context at the time of
     * the first call.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // Double-checked locking: the lock is held only while the manager is still null, and the
        // inner check keeps racing threads from building two managers.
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
        // The superclass factory is passed to Hilt's fragment factory as the delegate it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super
                .getDefaultViewModelProviderFactory());
    }
}
