/*
 * Runnable that delivers a stored exception to the listener field b of an audio renderer event
 * dispatcher, choosing between two listener callbacks by a kind byte fixed at construction.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventDispatchTask implements Runnable {
    public final byte kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    public AudioEventDispatchTask(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, byte b) {
        this.kind = b;
        this.dispatcher = eventDispatcher;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Exception exc = this.error;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // Only kind 0 calls z with the exception; any other byte falls to the default and calls j,
        // so every kind hands it to exactly one callback.
        switch (b) {
            case 0:
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                String str = Util.a;
                audioRendererEventListener.z(exc);
                break;
            default:
                AudioRendererEventListener audioRendererEventListener2 = eventDispatcher.b;
                String str2 = Util.a;
                audioRendererEventListener2.j(exc);
                break;
        }
    }
}
