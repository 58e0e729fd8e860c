/*
 * Wraps an event time and a long so that a ListenerSet can deliver the same pair to each
 * registered listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EventTimeListenerEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long value;

    public EventTimeListenerEvent(AnalyticsListener.EventTime eventTime, long value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    /**
     * Each listener must be an AnalyticsListener; the stored event time and value go to its x
     * method unchanged.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        long value = this.value;
        ((AnalyticsListener) listener).x(this.eventTime, value);
    }
}
