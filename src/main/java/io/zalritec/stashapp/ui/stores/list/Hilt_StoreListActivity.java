/*
 * Abstract base that gives the store-list activity its injected dependencies. The constructor
 * passes M a listener whose onContextAvailable callback calls inject(). inject() runs at most once
 * per instance: it casts the object returned by f() to StoreListActivity_GeneratedInjector and
 * passes this activity to it. f() comes from an ActivityComponentManager that is created lazily on
 * first use. n() wraps the superclass's view model factory using DefaultViewModelFactories.
 */
package io.zalritec.stashapp.ui.stores.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.zalritec.stashapp.ui.base.BaseStashActivity;

public abstract class Hilt_StoreListActivity<VB extends ViewBinding> extends BaseStashActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager built under the lock in getComponentManager is seen fully built by
   * other threads that read it without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_StoreListActivity() {
    super();
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    M(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This second null check stops two threads that both saw null outside the lock from each
        // creating a manager.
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
   * Hilt injects the activity here.
   */
  protected void inject() {
    // The flag turns any later callback invocation into a no-op, so members are injected only
    // once.
    if (!injected) {
      injected = true;
      ((StoreListActivity_GeneratedInjector) f()).inject(UnsafeCasts.<StoreListActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object f() {
    return getComponentManager().f();
  }

  @Override
  public ViewModelProvider.Factory n() {
    return DefaultViewModelFactories.getActivityFactory(this, super.n());
  }
}
