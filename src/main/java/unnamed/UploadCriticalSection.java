/*
 * Critical section run under a data transport SynchronizationGuard, making one call for one
 * transport context on the uploader's c member and returning its result. Kind 0 calls I0 and any
 * other kind calls V0. The guard that receives this object decides when execute runs.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final byte kind;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, byte kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        byte kind = this.kind;
        TransportContext transportContext = this.transportContext;
        Uploader uploader = this.uploader;
        // Both branches use the uploader and context captured at construction, so one instance
        // always targets the same context.
        switch (kind) {
            case 0:
                return uploader.c.I0(transportContext);
            default:
                return uploader.c.V0(transportContext);
        }
    }
}
