/*
 * A Runnable that calls a single method on a VideoSink.Listener: f for kind 0 and b for any other
 * kind.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class VideoSinkListenerRunnable implements Runnable {
    public final byte kind;
    public final VideoSink.Listener listener;

    public VideoSinkListenerRunnable(VideoSink.Listener listener, byte b) {
        this.kind = b;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.listener.f();
                return;
            // Any kind other than 0, not only 1, lands here.
            default:
                this.listener.b();
                return;
        }
    }
}
