/*
 * Hilt base class for the game detail fragment. It lazily creates one FragmentComponentManager and
 * wraps the fragment's context and layout inflater in that manager's context wrapper. It also runs
 * a one-time injection step on attach and supplies Hilt's default view model factory. Both
 * onAttach overloads call injectIfNeeded before generatedComponent, and the injected flag limits
 * the injector cast to the first attach.
 */
package io.zalritec.stashapp.ui.game.detail;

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

public abstract class Hilt_GameDetailFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Calls generatedComponent first so the field is set before it is returned.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null check, made under componentManagerLock,
            // stops two threads from each creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach is accepted only when no wrapper exists yet, or when the wrapper's activity
        // is the one now passed. Otherwise checkState fails with the retained-fragment message.
        boolean contextMatches = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            GameDetailFragment_GeneratedInjector injector = (GameDetailFragment_GeneratedInjector) generatedComponent();
            GameDetailFragment fragment = (GameDetailFragment) this;
            // The injector declares no members, so only the component itself is checked.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            GameDetailFragment_GeneratedInjector injector = (GameDetailFragment_GeneratedInjector) generatedComponent();
            GameDetailFragment fragment = (GameDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the component context wrapper, so views it inflates see that
        // context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Once the superclass context is null this returns null, unless the fix flag read in
        // injectIfNeeded is set. In that case a wrapper built earlier is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    public final void injectIfNeeded() {
        // The body runs only while no wrapper exists, so later calls keep the first wrapper and
        // the first fix flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory through DefaultViewModelFactories for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
