package io.zalritec.stashapp.ui.review.list;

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

/**
 * Connects ReviewsFragment, a ComposeFragment, to Hilt's fragment component.
 * initializeComponentContext wraps the base context once, and that wrapper backs getContext and
 * layout inflation, while the default ViewModel factory is routed through Hilt. The
 * FragmentComponentManager is created lazily under componentManagerLock and reused afterwards. The
 * injection step runs once, on whichever onAttach overload is called first.
 */
public abstract class Hilt_ReviewsFragment extends ComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Built once from the base context and then reused; getContext returns this wrapper rather
     * than the base context.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so a manager assigned inside the lock is visible to threads taking the unlocked
     * path in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Set alongside componentContext; when false, getContext returns null after the base context
     * becomes null.
     */
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Uses super.getContext because calling the overridden getContext would re-enter this method.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return this.componentManager;
    }

    /**
     * The second null check inside the lock keeps a single manager even when two threads race past
     * the first check.
     */
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects a second attach whose activity differs from the one behind the existing wrapper,
        // failing with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads set and test this flag, so repeated attaches skip the injection
        // step.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and this fragment's type are checked.
            ReviewsFragment_GeneratedInjector injector = (ReviewsFragment_GeneratedInjector) generatedComponent();
            ReviewsFragment fragment = (ReviewsFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt context wrapper, so inflated views can reach this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and this fragment's type are checked.
            ReviewsFragment_GeneratedInjector injector = (ReviewsFragment_GeneratedInjector) generatedComponent();
            ReviewsFragment fragment = (ReviewsFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A detached fragment reports null here unless the fix is disabled, in which case the
        // wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with DefaultViewModelFactories.getFragmentFactory
        // for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
