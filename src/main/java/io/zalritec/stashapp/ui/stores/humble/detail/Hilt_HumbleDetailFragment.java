/*
 * Gives the Humble detail fragment a component and a wrapped context on top of ComposeFragment.
 * Both onAttach overloads build the context wrapper through initContextWrapper and then, once per
 * instance, resolve the component from a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out FragmentContextWrapper contexts instead of the raw host context.
 * The default view model factory is wrapped by the fragment factory from
 * DefaultViewModelFactories.
 */
package io.zalritec.stashapp.ui.stores.humble.detail;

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

public abstract class Hilt_HumbleDetailFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
        // Rejects attaching to a different activity: if a wrapper already exists, the activity it
        // wraps must be the one passed in, otherwise checkState fails with the message below.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            HumbleDetailFragment_GeneratedInjector injector = (HumbleDetailFragment_GeneratedInjector) generatedComponent();
            HumbleDetailFragment humbleDetailFragment = (HumbleDetailFragment) this;
        }
    }

    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does not compare an existing wrapper against the
        // new context.
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            HumbleDetailFragment_GeneratedInjector injector = (HumbleDetailFragment_GeneratedInjector) generatedComponent();
            HumbleDetailFragment humbleDetailFragment = (HumbleDetailFragment) this;
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a new context around the inflater rather than reusing contextWrapper, so
        // views inflated here resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and disableGetContextFix is false.
        // Otherwise it returns the cached wrapper, creating it on first use.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Builds the wrapper only once, from the base context at that moment, and reads
     * disableGetContextFix from that same context; later calls change neither field. Example:
     * after attach the wrapper exists and the flag reads false, so once the base context becomes
     * null, getContext returns null instead of the kept wrapper.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check under componentLock ensures that at most one
        // manager is created per fragment, even when threads race.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Called only for its side effect of creating componentManager; the component it returns
        // is discarded.
        generatedComponent();
        return componentManager;
    }
}
