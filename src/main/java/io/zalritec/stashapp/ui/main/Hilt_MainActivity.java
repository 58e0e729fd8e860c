/*
 * Base activity that wires MainActivity into Hilt over BaseStashActivity. The constructor
 * registers a listener that injects the activity once its context is available, using a lazily
 * created ActivityComponentManager. onCreate fetches the SavedStateHandleHolder from that manager
 * when the application is a Hilt component holder, seeding its extras if the holder is invalid,
 * and onDestroy clears it.
 */
package io.zalritec.stashapp.ui.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import io.zalritec.stashapp.ui.base.BaseStashActivity;

public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseStashActivity<VB> implements GeneratedComponentManagerHolder {


  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;
  /**
   * Stays null unless onCreate ran with an application that is a GeneratedComponentManager, which
   * is why onDestroy checks it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object lock = new Object();

  /**
   * Set by Hilt_MainActivity$1 before it injects, so injection runs at most once per instance.
   */
  public boolean injected = false;

  public Hilt_MainActivity() {
    // The cast assumes every instance is a MainActivity; any other subclass fails here with
    // ClassCastException.
    addOnContextAvailableListener(new Hilt_MainActivity$1((MainActivity) this));
  }

  /**
   * Returns the component manager of this activity, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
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
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports invalid; a valid holder keeps the extras it
      // already has.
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
    // Wraps the default factory from super.getDefaultViewModelProviderFactory() in Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
