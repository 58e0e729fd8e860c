/*
 * Runnable that, when run, reads the listener from the captured dispatcher's b field and calls its
 * i method with the skip-silence flag fixed at construction; both are final, so every run sends
 * the same value.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

//AudioEventRunnable handles audio event notification with skip silence information
public final class AudioEventRunnable implements Runnable {

    @Override
    public final void run() {
        AudioRendererEventListener rendererEventListener = dispatcher.b;
        String info = Util.a;
        rendererEventListener.i(skipSilence);
    }
    public final boolean skipSilence;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, boolean skipSilence) {
        this.dispatcher = eventDispatcher;
        this.skipSilence = skipSilence;
    }

}
