/*
 * Gives a ComposeActivity subclass Hilt support. The constructor registers a listener that injects
 * once the context is available. componentManager lazily builds the ActivityComponentManager
 * behind generatedComponent. onCreate and onDestroy manage the SavedStateHandleHolder used for
 * ViewModel saved state.
 */
package io.zalritec.stashapp.ui.onboarding.v4;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import io.zalritec.stashapp.ui.compose.ComposeActivity;

public abstract class Hilt_OnBoardingV4Activity extends ComposeActivity
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;
  /**
   * Stays null unless onCreate finds a Hilt-enabled application; onDestroy checks for null for
   * that reason.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set by the context-available listener.
   */
  public boolean injected = false;

  public Hilt_OnBoardingV4Activity() {
    super();

    // Registered in the constructor so that the listener is already in place when the context
    // becomes available.
    this.addOnContextAvailableListener(new Hilt_OnBoardingV4Activity$1((OnBoardingV4Activity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking, so that concurrent first calls build only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // The holder is fetched only when the application holds a Hilt component.
    if (getApplication() instanceof GeneratedComponentManager) {

      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // Creation extras are supplied only when the holder reports itself invalid.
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
      // Clears the holder on destroy, and only if onCreate obtained one.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
