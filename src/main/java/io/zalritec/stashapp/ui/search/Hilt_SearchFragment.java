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
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean usesFragmentContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void J(Activity activity) {
        this.I = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // A repeat attach passes only when FragmentComponentManager.b of the existing wrapper is
        // this same activity.
        Preconditions.a(contextWrapper2 == null || FragmentComponentManager.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before p() is called, so injection runs once even though both attach
        // overloads reach here.
        if (!this.injected) {
            this.injected = true;
            ((SearchFragment_GeneratedInjector) p()).getClass();
            SearchFragment fragment = (SearchFragment) this;
        }
    }

    @Override
    public final void K(Context context) {
        super.K(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SearchFragment_GeneratedInjector) p()).getClass();
            SearchFragment fragment = (SearchFragment) this;
        }
    }

    @Override
    public final LayoutInflater Q(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.Q(savedInstanceState);
        // Inflated views receive a FragmentContextWrapper rather than the parent inflater's
        // context.
        return cloneInContext.cloneInContext(new ViewComponentManager.FragmentContextWrapper(cloneInContext, this));
    }

    @Override
    public final Context m() {
        // With no super context this returns null unless usesFragmentContextFix, fixed when the
        // wrapper was first built, is true.
        if (super.m() == null && !this.usesFragmentContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Builds the wrapper and the flag once; later calls keep both.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
            this.usesFragmentContextFix = FragmentGetContextFix.a(super.m());
        }
    }

    @Override
    public final Object p() {
        // Double-checked locking on a volatile field keeps one manager per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.p();
    }

    @Override
    public final ViewModelProvider.Factory q() {
        return DefaultViewModelFactories.b(this, super.q());
    }
}
