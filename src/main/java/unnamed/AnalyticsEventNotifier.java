package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * ListenerSet event that calls AnalyticsListener.H on each listener it is invoked for, with the
 * stored window index, position in milliseconds and event time, in that order.
 */
public final class AnalyticsEventNotifier implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;

    public AnalyticsEventNotifier(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs, long ignored) {
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).H(this.windowIndex, this.positionMs, this.eventTime);
    }
}
