/*
 * Base service that has Hilt inject the Firebase messaging service before the parent onCreate
 * runs, using one lazily created ServiceComponentManager that both accessors share.
 */
package io.zalritec.stashapp.data.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FcmService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager set under the lock is fully visible to readers that skip the lock.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stops a second injection if onCreate runs again on this instance.
     */
    public boolean injected = false;

    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((FcmService_GeneratedInjector) generatedComponent()).inject((FcmService) this);
        }
        // Runs after injection, so the fields are filled before the parent's startup code runs.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null test inside the lock keeps two threads from each creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
