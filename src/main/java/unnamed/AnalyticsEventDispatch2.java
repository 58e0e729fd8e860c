/*
 * Wraps an event time and a media format as a ListenerSet event, so the same pair can be handed to
 * each registered analytics listener; the kind byte picks which listener callback receives them.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatch2 implements ListenerSet.Event {
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;

    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 calls m, and every other kind calls i, both with the same two arguments.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).m(this.eventTime, this.format);
                return;
            default:
                ((AnalyticsListener) obj).i(this.eventTime, this.format);
                return;
        }
    }
}
