/*
 * A Runnable built around a FetchedAppSettingsManager callback, where the constructor used fixes
 * the variant and so decides what running does. The two-argument form calls onSuccess on the
 * callback, and the one-argument form calls nothing on it beyond getClass.
 */
package unnamed;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

public final class SettingsCallbackRunner implements Runnable {
    public final byte variant;
    public final FetchedAppSettingsManager.FetchedAppSettingsCallback callback;

    public SettingsCallbackRunner(FetchedAppSettingsManager.FetchedAppSettingsCallback fetchedAppSettingsCallback, FetchedAppSettings fetchedAppSettings) {
        this.variant = 1;
        this.callback = fetchedAppSettingsCallback;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are ever stored, so the default branch is reached only through the
        // two-argument constructor.
        switch (this.variant) {
            case 0:
                FetchedAppSettingsManager.FetchedAppSettingsCallback callback = this.callback;
                FetchedAppSettingsManager manager = FetchedAppSettingsManager.INSTANCE;
                callback.getClass();
                return;
            default:
                FetchedAppSettingsManager.FetchedAppSettingsCallback callback2 = this.callback;
                FetchedAppSettingsManager manager2 = FetchedAppSettingsManager.INSTANCE;
                callback2.onSuccess();
                return;
        }
    }

    public SettingsCallbackRunner(FetchedAppSettingsManager.FetchedAppSettingsCallback fetchedAppSettingsCallback) {
        this.variant = 0;
        this.callback = fetchedAppSettingsCallback;
    }
}
