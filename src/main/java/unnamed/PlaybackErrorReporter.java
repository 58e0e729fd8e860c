/*
 * Runnable that hands a PlaybackErrorEvent, fixed at construction, to MediaMetricsListener.Z when
 * run, on whichever thread executes it.
 */
package unnamed;

import android.media.metrics.PlaybackErrorEvent;

import androidx.media3.exoplayer.analytics.MediaMetricsListener;

public final class PlaybackErrorReporter implements Runnable {
    public final MediaMetricsListener listener;
    public final PlaybackErrorEvent event;

    public PlaybackErrorReporter(MediaMetricsListener mediaMetricsListener, PlaybackErrorEvent playbackErrorEvent) {
        this.listener = mediaMetricsListener;
        this.event = playbackErrorEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.Z(this.event);
    }
}
