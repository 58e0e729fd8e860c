/*
 * Base broadcast receiver that, on the first onReceive, asks the application's component to inject
 * the AppUpdateReceiver subclass. The volatile injected flag and the lock form a double-checked
 * guard, so concurrent first calls inject only once per receiver instance. An application that is
 * not a GeneratedComponentManager causes an IllegalArgumentException naming its class. The cast of
 * this to AppUpdateReceiver requires every concrete subclass to be that type.
 */
package io.zalritec.stashapp.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AppUpdateReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          Application applicationContext = Contexts.getApplication(context.getApplicationContext());
          if (applicationContext instanceof GeneratedComponentManager) {
            GeneratedComponentManager componentManager = (GeneratedComponentManager) applicationContext;
            AppUpdateReceiver_GeneratedInjector injector = (AppUpdateReceiver_GeneratedInjector) componentManager.generatedComponent();
            AppUpdateReceiver broadcastReceiver = (AppUpdateReceiver) this;
            injector.inject(broadcastReceiver);
          } else {
            Class<?> appClass = applicationContext.getClass();
            throw new IllegalArgumentException(
              "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                + appClass);
          }
          // The flag is set only after inject returns, so a throw from inject leaves it false and
          // the next onReceive tries again.
          injected = true;
        }
      }
    }
  }
}
