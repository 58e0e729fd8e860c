/*
 * Runnable that carries one DRM session event to a listener until run is called: the type byte
 * picks whether run calls the listener's m0 or f0, each time with the dispatcher's a and b fields
 * as the two arguments.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventDispatch implements Runnable {
    public final byte type;
    public final DrmSessionEventListener.EventDispatcher eventDispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventDispatch(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, byte type) {
        this.type = type;
        this.eventDispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override
    public final void run() {
        byte type = this.type;
        DrmSessionEventListener drmSessionEventListener = this.listener;
        DrmSessionEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
        // Type 0 selects m0; every other byte value, not just 1, falls through to f0.
        switch (type) {
            case 0:
                drmSessionEventListener.m0(eventDispatcher.a, eventDispatcher.b);
                return;
            default:
                drmSessionEventListener.f0(eventDispatcher.a, eventDispatcher.b);
                return;
        }
    }
}
