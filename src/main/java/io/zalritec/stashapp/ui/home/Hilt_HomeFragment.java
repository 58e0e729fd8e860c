/*
 * Hilt base class for HomeFragment that layers dependency wiring onto ComposeFragment. The first
 * attach, from either onAttach overload, builds the context wrapper. It then casts the fragment
 * component, created lazily by a FragmentComponentManager, to HomeFragment_GeneratedInjector, and
 * the injected flag stops later attaches from repeating that. getContext returns the Hilt wrapper,
 * onGetLayoutInflater returns inflaters cloned with one, and view model creation goes through
 * Hilt's fragment factory. componentManager and generatedComponent share the same lazily created
 * manager.
 */
package io.zalritec.stashapp.ui.home;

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

public abstract class Hilt_HomeFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Typed as the Hilt fragment wrapper, so ensureContextWrapper must cast the result of
     * createContextWrapper. Any other returned type would throw ClassCastException there.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Rejects reuse with another host. When a wrapper is tied to activity A, a later onAttach
        // with activity B fails the check and throws IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Whichever onAttach overload runs first sets this flag, so the component lookup and cast
        // happen once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
        HomeFragment fragment = (HomeFragment) this;
        // The injector declares no members; only its presence is checked.
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
        HomeFragment fragment = (HomeFragment) this;
        // The injector declares no members; only its presence is checked.
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null whenever the base context is null, e.g. before onAttach, unless
        // disableGetContextFix was set when the wrapper was built. In that case the stored wrapper
        // is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Built only once; disableGetContextFix is fixed at that moment and never recomputed.
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets callers skip the lock once the manager exists. The repeated test
        // inside the lock keeps concurrent first calls from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Called only to make sure the manager exists, so the field returned next is non-null.
        generatedComponent();
        return this.componentManager;
    }
}
