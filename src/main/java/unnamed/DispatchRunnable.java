/*
 * Runnable that stores one call and makes it later in run(), with the constructor choosing which
 * call. Kind 0 passes the code and a Serializable payload to the profile writer's b.a(). Kind 1
 * calls Q() on a DRM session event listener with the dispatcher's a and b fields and the code.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import java.io.Serializable;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object payload;
    /**
     * Held as a byte, so codes outside -128..127 wrap before they reach the callee; for example
     * 200 arrives as -56.
     */
    public final byte code;

    public DispatchRunnable(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int code) {
        kind = 1;
        this.target = dispatcher;
        this.payload = listener;
        this.code = (byte) code;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        byte code = this.code;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((DeviceProfileWriter) target).b.a(code, (Serializable) payload);
                return;
            default:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) target;
                ((DrmSessionEventListener) payload).Q(eventDispatcher.a, eventDispatcher.b, code);
                return;
        }
    }

    /**
     * Kind 0 constructor; it narrows its int argument to a byte in the same way as the kind 1
     * constructor.
     */
    public DispatchRunnable(DeviceProfileWriter deviceProfileWriter, int what, Serializable obj) {
        kind = 0;
        this.target = deviceProfileWriter;
        this.code = (byte) what;
        this.payload = obj;
    }
}
