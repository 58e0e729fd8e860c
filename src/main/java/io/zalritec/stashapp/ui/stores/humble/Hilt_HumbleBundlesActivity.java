/*
 * Base class for the Humble bundles activity that ties dependency injection to the activity's
 * context lifecycle. The constructor registers a listener that calls inject, and inject casts the
 * component from a lazily created ActivityComponentManager to
 * HumbleBundlesActivity_GeneratedInjector. The injected flag limits this to one injection, and the
 * default ViewModel factory goes through DefaultViewModelFactories.
 */
package io.zalritec.stashapp.ui.stores.humble;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.zalritec.stashapp.ui.base.BaseStashActivity;

public abstract class Hilt_HumbleBundlesActivity<VB extends ViewBinding> extends BaseStashActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Registration is done at construction time, before any lifecycle callback can deliver a
   * context.
   */
  Hilt_HumbleBundlesActivity() {
    registerContextListener();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerContextListener() {
    M(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Double-checked locking: the volatile field lets readers skip the lock once set, and the inner
   * check stops two threads from each creating a manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Setting the flag first means a repeated context callback does not inject a second time.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HumbleBundlesActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }
}
