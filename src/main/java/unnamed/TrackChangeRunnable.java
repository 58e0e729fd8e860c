/*
 * A Runnable that passes the stored TrackChangeEvent to the stored MediaMetricsListener's b0
 * method, so the call can be posted to an executor and run later.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

import androidx.media3.exoplayer.analytics.MediaMetricsListener;

public final class TrackChangeRunnable implements Runnable {
    public final MediaMetricsListener listener;
    public final TrackChangeEvent event;

    public TrackChangeRunnable(MediaMetricsListener mediaMetricsListener, TrackChangeEvent trackChangeEvent) {
        this.listener = mediaMetricsListener;
        this.event = trackChangeEvent;
    }

    @Override
    public final void run() {
        // Both references are final and set at construction, so the event delivered is the one
        // built before posting.
        this.listener.b0(this.event);
    }
}
