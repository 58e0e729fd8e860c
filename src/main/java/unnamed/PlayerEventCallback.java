/*
 * ListenerSet event that calls s on the listener it is given, passing the stored event time and
 * both ints in order. The listener argument must be an AnalyticsListener, or the cast throws a
 * ClassCastException.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class PlayerEventCallback implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int firstValue;
    public final int secondValue;

    public PlayerEventCallback(AnalyticsListener.EventTime eventTime, int firstValue, int secondValue) {
        this.eventTime = eventTime;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int secondValue = this.secondValue;
        ((AnalyticsListener) listener).s(this.eventTime, this.firstValue, secondValue);
    }
}
