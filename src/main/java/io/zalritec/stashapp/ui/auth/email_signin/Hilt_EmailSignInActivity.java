/*
 * Base activity that connects ComposeActivity to Hilt: a context-available listener registered in
 * the constructor injects the EmailSignInActivity subclass through a lazily created
 * ActivityComponentManager. onCreate takes the SavedStateHandleHolder from that manager only when
 * the application is a GeneratedComponentManager, and onDestroy clears whatever holder was stored.
 * View models get their factory from DefaultViewModelFactories, which wraps the superclass
 * factory.
 */
package io.zalritec.stashapp.ui.auth.email_signin;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import io.zalritec.stashapp.ui.compose.ComposeActivity;

public abstract class Hilt_EmailSignInActivity extends ComposeActivity implements GeneratedComponentManagerHolder {
  /**
   * Created at most once by componentManager(); volatile so the unlocked null check sees a fully
   * built instance.
   */
  public volatile ActivityComponentManager componentManager;
  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EmailSignInActivity() {
    super();
    addOnContextAvailableListener(new Hilt_EmailSignInActivity$1((EmailSignInActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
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
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // setExtras runs only when the holder reports isInvalid, so a holder that is still valid
      // keeps its extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    // Still null when onCreate skipped the holder because the application was not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
