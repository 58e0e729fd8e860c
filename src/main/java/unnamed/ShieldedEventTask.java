/*
 * Sends one named AppEvent through a crash-shield guard chosen by kind. Kind 0 hands the name and
 * event to GpsAraTriggersManager.c. Any other kind sends them to RemoteServiceWrapper.b as
 * CUSTOM_APP_EVENTS, using a List obtained from CollectionsKt.I. A guarded class is skipped when
 * it appears in the CrashShieldHandler.a set, and any Throwable from its call goes to
 * CrashShieldHandler.a together with that class.
 */
package unnamed;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.gps.ara.GpsAraTriggersManager;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ShieldedEventTask implements Runnable {
    public final byte kind;
    public final String name;
    public final AppEvent event;

    public ShieldedEventTask(String str, AppEvent appEvent, byte i) {
        this.kind = i;
        this.name = str;
        this.event = appEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                GpsAraTriggersManager gpsAraTriggersManager = GpsAraTriggersManager.INSTANCE;
                // Skip classes that the crash shield has already disabled.
                if (CrashShieldHandler.a.contains(GpsAraTriggersManager.class)) {
                    return;
                }
                try {
                    GpsAraTriggersManager.INSTANCE.c(this.name, this.event);
                    return;
                } catch (Throwable th) {
                    CrashShieldHandler.a(GpsAraTriggersManager.class, th);
                    return;
                }
            default:
                OnDeviceProcessingManager onDeviceProcessingManager = OnDeviceProcessingManager.INSTANCE;
                // Read once and reused, so the OnDeviceProcessingManager check and the
                // RemoteServiceWrapper check consult the same set.
                Set set = CrashShieldHandler.a;
                if (set.contains(OnDeviceProcessingManager.class)) {
                    return;
                }
                try {
                    List events = CollectionsKt.I(this.event);
                    // The remote step has its own check and catch. A failure inside
                    // RemoteServiceWrapper.b is recorded against RemoteServiceWrapper and never
                    // reaches the outer catch.
                    if (set.contains(RemoteServiceWrapper.class)) {
                        return;
                    }
                    try {
                        RemoteServiceWrapper.INSTANCE.b(RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS, this.name, events);
                        return;
                    } catch (Throwable th2) {
                        CrashShieldHandler.a(RemoteServiceWrapper.class, th2);
                        return;
                    }
                } catch (Throwable th3) {
                    CrashShieldHandler.a(OnDeviceProcessingManager.class, th3);
                    return;
                }
        }
    }
}
