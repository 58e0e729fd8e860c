/*
 * Runnable that passes one stored PlaybackMetrics object to the stored MediaMetricsListener's X
 * method when run, so the call can be queued as a task.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

import androidx.media3.exoplayer.analytics.MediaMetricsListener;

public final class MediaMetricsPlaybackRunnable implements Runnable {
    public final MediaMetricsListener listener;
    public final PlaybackMetrics metrics;

    public MediaMetricsPlaybackRunnable(MediaMetricsListener mediaMetricsListener, PlaybackMetrics playbackMetrics) {
        this.listener = mediaMetricsListener;
        this.metrics = playbackMetrics;
    }

    @Override
    public final void run() {
        // Both fields are final, so every run passes the same metrics instance.
        this.listener.X(this.metrics);
    }
}
