/*
 * Base class for EventListFragment that ties a ComposeFragment to a Hilt component. Attaching runs
 * inject, which wraps the host context once in a FragmentContextWrapper. It then fetches the
 * component once and casts it and this object to EventListFragment_GeneratedInjector and
 * EventListFragment, so a mismatched subclass fails at attach with a ClassCastException. The
 * component comes from a FragmentComponentManager that is created lazily, at most once per
 * instance. getContext and onGetLayoutInflater hand out the wrapped context, and
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory.
 */
package io.zalritec.stashapp.ui.event.list;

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

public abstract class Hilt_EventListFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until inject first runs; after that it is never replaced, and getContext returns it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Copied from FragmentGetContextFix when inject builds the wrapper. When true, getContext
     * skips its null-before-attach check.
     */
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads, so the component lookup runs once even if both overloads
     * run or the fragment attaches again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // On a reattach, the activity of the existing wrapper must be the one passed in. On a
        // first attach the wrapper is still null, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            EventListFragment_GeneratedInjector injector = (EventListFragment_GeneratedInjector) this.generatedComponent();
            EventListFragment fragment = (EventListFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            EventListFragment_GeneratedInjector injector = (EventListFragment_GeneratedInjector) this.generatedComponent();
            EventListFragment fragment = (EventListFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the parent inflater with a wrapper tied to this fragment, so views inflated from
        // it get a fragment-scoped context instead of the bare parent.
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Context getContext() {
        // Matches a plain fragment and returns null before attach, unless an earlier inject() set
        // disableGetContextFix.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // From here on getContext returns the wrapper, building it first if attach has not already
        // done so.
        inject();
        return componentContext;
    }

    /**
     * Does work only while componentContext is null, so repeat calls from onAttach and getContext
     * do nothing. Example: attach builds the wrapper, and a later getContext finds it set and
     * returns it unchanged.
     */
    public final void inject() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked creation: the outer check skips the lock once the manager exists, and the
     * inner check under componentManagerLock stops two racing threads from each building one.
     */
    @Override
    public final Object generatedComponent() {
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
        // The default factory from ComposeFragment is handed to Hilt's fragment factory together
        // with this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Forces lazy creation so that the field read on the next line is never null.
        generatedComponent();
        return componentManager;
    }
}
