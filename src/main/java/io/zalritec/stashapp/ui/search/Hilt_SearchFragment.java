/*
 * Serves as the abstract base that the onAttach cast makes SearchFragment, and connects the
 * fragment to Hilt. It wraps the host context in a FragmentContextWrapper and lazily creates a
 * FragmentComponentManager. It also routes the default ViewModel factory through Hilt's fragment
 * factory. Both onAttach overloads build the wrapper if it is missing and run injection once.
 * getContext returns that stored wrapper, while onGetLayoutInflater builds a new wrapper for each
 * inflater. The component manager is shared state that double-checked locking guards, and
 * componentManager() makes sure it exists before handing it out.
 */
package io.zalritec.stashapp.ui.search;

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

public abstract class Hilt_SearchFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * ensureContextWrapper sets this once and keeps it for the fragment's lifetime, and the
     * Activity attach check compares against its activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * It is volatile so that the unlocked null check in generatedComponent sees a fully
     * constructed manager that another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Only getContext reads this; it lets getContext return the wrapper even when the superclass
     * context is null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // A repeat attach passes only when FragmentComponentManager.findActivity of the existing wrapper is
        // this same activity.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before generatedComponent() is called, so injection runs once even though both attach
        // overloads reach here.
        if (!this.injected) {
            this.injected = true;
            ((SearchFragment_GeneratedInjector) generatedComponent()).getClass();
            SearchFragment fragment = (SearchFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The Context overload skips the same-activity check and only ensures the wrapper and the
        // one-time injection.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SearchFragment_GeneratedInjector) generatedComponent()).getClass();
            SearchFragment fragment = (SearchFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater's own context rather than reusing
        // contextWrapper. Views inflated through the clone therefore resolve their context through
        // this fragment.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Context getContext() {
        // With no super context this returns null unless disableGetContextFix, fixed when the
        // wrapper was first built, is true.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // super.getContext() is read only on the first call. Later calls keep both the wrapper and
        // the flag even if the base context has changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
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
        // Passes the superclass's factory to Hilt's fragment factory, which then becomes the
        // default for ViewModels requested from this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // This call runs only for its side effect of creating the manager, so the field returned
        // next is non-null.
        generatedComponent();
        return this.componentManager;
    }
}
