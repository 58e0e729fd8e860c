/*
 * Delivers a decoder-counters callback, as a Runnable, to the audio listener held by an event
 * dispatcher. The kind byte picks which listener method receives the counters: g for kind 0 and q
 * for every other kind.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioRendererEventRunnable implements Runnable {
    /**
     * 0 routes the counters to g; any other value takes the counters' monitor and then routes them
     * to q.
     */
    public final byte kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioRendererEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, byte kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                DecoderCounters decoderCounters = this.counters;
                // The listener is read from the dispatcher when the task runs, not when it is
                // built.
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                String utilField = Util.a;
                audioRendererEventListener.g(decoderCounters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher eventDispatcher2 = this.dispatcher;
                DecoderCounters decoderCounters2 = this.counters;
                synchronized (decoderCounters2) {
                }
                AudioRendererEventListener audioRendererEventListener2 = eventDispatcher2.b;
                String utilField2 = Util.a;
                audioRendererEventListener2.q(decoderCounters2);
                return;
        }
    }
}
