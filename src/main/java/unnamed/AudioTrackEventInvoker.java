/*
 * Wraps one event time and one audio track config as a ListenerSet event, so a listener set can
 * hand the pair to each AnalyticsListener; the kind byte, fixed at construction, picks which
 * listener callback receives them.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioTrackEventInvoker implements ListenerSet.Event {

    public final byte kind;
    public final AnalyticsListener.EventTime time;
    public final AudioSink.AudioTrackConfig config;

    public AudioTrackEventInvoker(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, byte b2) {
        this.kind = b2;
        this.time = eventTime;
        this.config = audioTrackConfig;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        byte b2 = this.kind;
        AudioSink.AudioTrackConfig audioTrackConfig = this.config;
        AnalyticsListener.EventTime eventTime = this.time;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kind 0 calls A; every other byte value, negatives included, falls to E with the same two
        // arguments.
        switch (b2) {
            case 0:
                analyticsListener.A(eventTime, audioTrackConfig);
                return;
            default:
                analyticsListener.E(eventTime, audioTrackConfig);
                return;
        }
    }
}
