/*
 * Reacts to app background-state changes by calling c() on the heartbeat controller taken from the
 * app's h provider, but only when the reported flag is false; a true flag does nothing.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class BackgroundHeartbeatListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    public BackgroundHeartbeatListener(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        Object lock = FirebaseApp.k;
        if (!z) {
            ((DefaultHeartBeatController) this.app.h.get()).c();
        }
    }
}
