/*
 * Delivers one playback rate to the bridge's listeners when run: it reads the callbacks held by
 * the bridge, iterates their listener collection and calls g on each with the callbacks' instance
 * and the stored rate.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.Collection;
import java.util.Iterator;

public final class PlaybackRateDispatcher implements Runnable {
    public final YouTubePlayerBridge bridge;
    public final float playbackRate;

    public PlaybackRateDispatcher(YouTubePlayerBridge bridge, float playbackRate) {
        this.bridge = bridge;
        this.playbackRate = playbackRate;
    }

    @Override
    public final void run() {
        YouTubePlayerBridge.YouTubePlayerBridgeCallbacks callbacks = this.bridge.a;
        Iterator iterator = ((Collection) callbacks.getListeners()).iterator();

        // Each listener receives the same rate in iteration order; an empty collection means no
        // call is made.
        while (iterator.hasNext()) {
            ((YouTubePlayerListener) iterator.next())
                    .g(callbacks.getInstance(), this.playbackRate);
        }
    }
}
