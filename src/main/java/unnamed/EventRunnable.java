/*
 * Forwards a single long value to one of two targets, chosen by which constructor built the
 * runnable. Kind 0 passes a received-buffer count to the listener held in an audio event
 * dispatcher. Kind 1 removes the entry stored under a callback id from YouTubePlayerCallbacks.b.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.BooleanProvider;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerCallbacks;

public final class EventRunnable implements Runnable {

    public final byte kind;

    public final Object target;

    /**
     * Holds the buffer count in mode 0 and the callback id in mode 1.
     */
    public final long argument;

    public EventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, long numReceivedInputBuffers) {
        this.kind = 0;
        this.target = dispatcher;
        this.argument = numReceivedInputBuffers;
    }

    public void run() {
        long value = this.argument;
        byte mode = this.kind;
        Object receiver = this.target;
        switch (mode) {
            case 0:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) receiver;
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                String utilValue = Util.a;
                audioRendererEventListener.l(value);
                return;
            default:
                // The removal is keyed by the boxed Long id, so an entry can be taken only once.
                // An unknown id returns null and the runnable ends with no effect.
                BooleanProvider booleanProvider = (BooleanProvider) ((YouTubePlayerCallbacks) receiver).b.remove(Long.valueOf(value));
                if (booleanProvider != null) {
                    booleanProvider.a();
                    throw null;
                }
                return;
        }
    }

    public EventRunnable(YouTubePlayerCallbacks youTubePlayerCallbacks, long playerCallbackId, boolean getValue) {
        this.kind = 1;
        this.target = youTubePlayerCallbacks;
        this.argument = playerCallbackId;
    }
}
