/*
 * Base for the leaderboard fragment that sets up dependency injection when the fragment attaches.
 * On attach it wraps the host context once, then asks the lazily created FragmentComponentManager
 * for its component. It casts that component to LeaderboardFragment_GeneratedInjector and injects
 * this fragment at most once. getContext and onGetLayoutInflater both hand out contexts wrapped
 * around this fragment, and the view-model factory is routed through DefaultViewModelFactories.
 */
package io.zalritec.stashapp.ui.leaderboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import io.zalritec.stashapp.ui.base.BaseStashFragment;

public abstract class Hilt_LeaderboardFragment extends BaseStashFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContext and reused afterwards; getContext returns this wrapper instead
     * of the raw host context.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_LeaderboardFragment(int layoutRes) {
        super(layoutRes);
    }

    /**
     * Only does work while the wrapper is null; later calls keep the existing wrapper even if the
     * host context has changed.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null. Unless disableGetContextFix is set, null is
        // returned instead of wrapping a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The condition holds when no wrapper exists yet or the existing one resolves to this same
        // activity; the message covers re-attaching a retained fragment to a different activity.
        Preconditions.d(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureContext();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Both onAttach overloads may run for a single attach; the flag in injectIfNecessary keeps
        // injection to one call.
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped around this fragment, so layouts inflated for
        // it get the fragment's wrapped context rather than the host's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking: once the volatile field is set, reads skip the lock, and the second
     * check inside the lock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before inject runs, so a second attach or a re-entrant call skips
            // injection even while the first injection is still in progress.
            injected = true;
            ((LeaderboardFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
