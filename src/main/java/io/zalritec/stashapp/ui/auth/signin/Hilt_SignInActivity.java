/*
 * Hilt base for SignInActivity that builds its activity component lazily and injects the activity
 * once, when a context first becomes available. It routes default view models through Hilt's
 * factory. When the application is a Hilt component holder, it keeps the SavedStateHandleHolder
 * from onCreate until onDestroy clears it.
 */
package io.zalritec.stashapp.ui.auth.signin;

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

import io.zalritec.stashapp.ui.base.BaseStashActivity;

public abstract class Hilt_SignInActivity<VB extends ViewBinding> extends BaseStashActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked lock in componentManager publishes one fully built manager to
   * every thread.
   */
  public volatile ActivityComponentManager componentManager;
  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentLock = new Object();

  /**
   * Set before injecting so a later context-available callback does not inject a second time.
   */
  public boolean injected = false;

  public Hilt_SignInActivity() {
    // Registered in the constructor so injection runs when the activity first gets a context.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            hiltInternalInject();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework default so Hilt can supply view models, keeping the default as a
    // delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((SignInActivity_GeneratedInjector) generatedComponent()).inject(((SignInActivity) this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a Hilt application no holder is fetched, so savedStateHandleHolder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only while the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
