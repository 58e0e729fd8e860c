/*
 * Hilt base class for OnBoardingV3Activity. It lazily creates one ActivityComponentManager, calls
 * it from onCreate and onDestroy, and supplies Hilt's view-model factory. The constructor
 * registers a context-available listener, so injection runs when a context is ready, and the
 * injected flag keeps it to one run.
 */
package io.zalritec.stashapp.ui.onboarding.v3;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import io.zalritec.stashapp.ui.compose.ComposeActivity;

public abstract class Hilt_OnBoardingV3Activity extends ComposeActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on componentLock with the volatile field, so concurrent callers share
    // one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public boolean injected = false;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    componentManager().c();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    componentManager().a();
  }

  public Hilt_OnBoardingV3Activity() {
    super();
    // Captured as the subclass because the listener runs after construction and reads that
    // object's injected flag.
    final OnBoardingV3Activity activity = (OnBoardingV3Activity) this;
    u(new OnContextAvailableListener() {
      @Override
      public void a(ComponentActivity c) {
        // This guard means a repeated context-available callback does not inject a second time.
        if (!activity.injected) {
          activity.injected = true;
          // the injector declares no members, so it is only checked for null
          ((OnBoardingV3Activity_GeneratedInjector) activity.generatedComponent()).getClass();
        }
      }
    });
  }
}
