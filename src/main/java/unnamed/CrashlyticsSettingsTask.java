/*
 * Wraps a call of CrashlyticsCore.a with a SettingsController in a Runnable, so that an executor
 * or thread can make the call later rather than inline.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

public final class CrashlyticsSettingsTask implements Runnable {
    public CrashlyticsSettingsTask(CrashlyticsCore crashlyticsCore, SettingsController settingsController, byte kind) {
        this.kind = kind;
        this.core = crashlyticsCore;
        this.settings = settingsController;
    }
    /**
     * run makes the same core.a(settings) call for every value of kind.
     */
    public final byte kind;

    public final CrashlyticsCore core;

    /**
     * Passed to core.a unchanged each time run executes, so repeated runs use the same controller
     * object.
     */
    public final SettingsController settings;
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.core.a(this.settings);
                return;
            default:
                this.core.a(this.settings);
                return;
        }
    }
}
