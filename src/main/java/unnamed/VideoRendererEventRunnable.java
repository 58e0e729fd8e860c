/*
 * Runs a video renderer event carrying an int count and a long time against the listener held by
 * an event dispatcher. The constructor overload sets the kind: passing the int before the long
 * makes kind 0, which calls u, and passing the long first makes kind 1, which calls s. Both pass
 * count, then time.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoRendererEventRunnable implements Runnable {
    public final byte kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int count;
    public final long time;

    /**
     * For example, new VideoRendererEventRunnable(d, 3, 100L) builds kind 0, and run then calls
     * u(3, 100).
     */
    public VideoRendererEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, int count, long time) {
        this.kind = 0;
        this.dispatcher = eventDispatcher;
        this.count = count;
        this.time = time;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        int count = this.count;
        long time = this.time;
        VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        switch (kind) {
            case 0:
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
                String utilField = Util.a;
                videoRendererEventListener.u(count, time);
                return;
            default:
                VideoRendererEventListener videoRendererEventListener2 = eventDispatcher.b;
                String utilField2 = Util.a;
                videoRendererEventListener2.s(count, time);
                return;
        }
    }

    /**
     * Fills the same fields as the other constructor but sets kind 1, so the argument order alone
     * decides which listener method runs.
     */
    public VideoRendererEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long time, int count) {
        this.kind = 1;
        this.dispatcher = eventDispatcher;
        this.time = time;
        this.count = count;
    }
}
