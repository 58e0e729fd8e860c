/*
 * Runnable that, when run, passes the PlaybackStateEvent captured at construction to the
 * MediaMetricsListener's a0 method, so the event is handed over on whichever thread runs the task.
 */
package unnamed;

import android.media.metrics.PlaybackStateEvent;

import androidx.media3.exoplayer.analytics.MediaMetricsListener;

public final class PlaybackStateEventTask implements Runnable {
    public final MediaMetricsListener listener;
    public final PlaybackStateEvent event;

    public PlaybackStateEventTask(MediaMetricsListener mediaMetricsListener, PlaybackStateEvent playbackStateEvent) {
        this.listener = mediaMetricsListener;
        this.event = playbackStateEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.a0(this.event);
    }
}
