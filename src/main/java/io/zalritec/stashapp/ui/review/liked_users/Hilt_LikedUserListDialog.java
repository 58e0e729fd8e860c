/*
 * Connects LikedUserListDialog, a ComposeBottomSheetDialog, to Hilt's fragment component. The
 * fragment's context is wrapped once by initializeComponentContext, and getContext, layout
 * inflation and the default ViewModel factory then hand out Hilt-aware versions. A
 * FragmentComponentManager is built lazily on the first generatedComponent call and shared by all
 * later calls. Either onAttach overload runs the one-time injection step, which the injected flag
 * guards.
 */
package io.zalritec.stashapp.ui.review.liked_users;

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

import io.zalritec.stashapp.ui.compose.ComposeBottomSheetDialog;

public abstract class Hilt_LikedUserListDialog extends ComposeBottomSheetDialog implements GeneratedComponentManagerHolder {

    /**
     * Hilt wrapper around the base fragment context, created on first need and then kept, so
     * getContext returns the same object each time.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Read from the base context at the same moment componentContext is built; while it is false,
     * getContext reports null once the base context is gone.
     */
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Reads super.getContext rather than getContext, because the getContext override below calls
     * this method and would otherwise loop.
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
     * Double-checked locking: the inner null check stops two threads that both passed the outer
     * check from creating two managers.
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
        // Fails with the given message when an earlier attach wrapped a context from a different
        // activity, so an instance kept across activities is refused.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is shared with the other onAttach overload, so the injection step runs on the
        // first attach only, whichever overload comes first.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and this fragment's type are checked.
            LikedUserListDialog_GeneratedInjector injector = (LikedUserListDialog_GeneratedInjector) generatedComponent();
            LikedUserListDialog dialog = (LikedUserListDialog) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context wrapper that can reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and this fragment's type are checked.
            LikedUserListDialog_GeneratedInjector injector = (LikedUserListDialog_GeneratedInjector) generatedComponent();
            LikedUserListDialog dialog = (LikedUserListDialog) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the fix enabled, a detached fragment yields null rather than the previously built
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to DefaultViewModelFactories.getFragmentFactory,
        // which returns the factory used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
