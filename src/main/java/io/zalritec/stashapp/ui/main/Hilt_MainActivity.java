package io.zalritec.stashapp.ui.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import io.zalritec.stashapp.ui.base.BaseStashActivity;

/**
 * Base class that gives MainActivity a lazily created component manager and one-time injection.
 */
public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseStashActivity<VB> implements GeneratedComponentManagerHolder {


  /**
   * Volatile so the double-checked creation in getComponentManager() publishes a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_MainActivity() {
    // The listener is registered in the constructor, so it is in place before any context is
    // available.
    y(new Hilt_MainActivity$1((MainActivity) this));
  }

  /**
   * Returns the component manager of this activity, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate completes.
    getComponentManager().b();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder can be null; when it is, there is nothing to clear.
    SavedStateHandleHolder savedStateHandleHolder = getComponentManager().e;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  @Override
  public final Object p() {
    return getComponentManager().p();
  }

  @Override
  public final ViewModelProvider.Factory q() {
    // Wraps the default factory from super.q() in Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.q());
  }
}
