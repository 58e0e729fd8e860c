/*
 * Adds dependency injection wiring to the splash activity on top of AuthActivity. The constructor
 * registers a context-available listener that injects the activity through
 * SplashActivity_GeneratedInjector, taken from generatedComponent, which itself comes from a
 * lazily built ActivityComponentManager. onCreate fetches that manager's SavedStateHandleHolder
 * when the application is a GeneratedComponentManager, and onDestroy clears it. The default view
 * model factory is wrapped by the activity factory from DefaultViewModelFactories.
 */
package io.zalritec.stashapp.ui.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import io.zalritec.stashapp.ui.base.auth.AuthActivity;

public abstract class Hilt_SplashActivity<VB extends ViewBinding> extends AuthActivity<VB> implements GeneratedComponentManagerHolder {
    public Hilt_SplashActivity() {
        // The cast runs during construction, so any subclass that is not SplashActivity fails with
        // a ClassCastException before the listener is registered.
        SplashActivity splashActivity = (SplashActivity) this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!splashActivity.injected) {
                    // The flag is set before inject runs, so repeated context callbacks inject at
                    // most once per instance.
                    splashActivity.injected = true;
                    SplashActivity_GeneratedInjector splashActivity_GeneratedInjector = (SplashActivity_GeneratedInjector) splashActivity.generatedComponent();
                    splashActivity_GeneratedInjector.inject(splashActivity);
                }
            }
        });
    }

    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
  public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the second check under componentLock stops two threads from each creating
        // one.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
          savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
          // Extras are supplied only while the holder reports itself invalid, so a holder that is
          // already valid keeps its current state.
          if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
          }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
