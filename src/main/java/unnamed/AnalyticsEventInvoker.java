/*
 * Event object for a media3 ListenerSet. invoke casts the given listener to AnalyticsListener and
 * calls one of four callbacks with the stored event time and string, picked by kind. Both
 * constructors store the same three fields.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    // Selects which listener callback invoke() dispatches to.
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String eventName;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, String str, byte b) {
        this.kind = b;
        this.eventTime = eventTime;
        this.eventName = str;
    }

    @Override
    public final void invoke(Object obj) {
        byte b = this.kind;
        String str = this.eventName;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        // A listener that is not an AnalyticsListener makes this cast throw ClassCastException.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kinds 0, 1 and 2 map to S, F and D; every other value, negatives included, goes to C.
        switch (b) {
            case 0:
                analyticsListener.S(eventTime, str);
                return;
            case 1:
                analyticsListener.F(eventTime, str);
                return;
            case 2:
                analyticsListener.D(eventTime, str);
                return;
            default:
                analyticsListener.C(eventTime, str);
                return;
        }
    }

    /**
     * Keeps kind, eventTime and the string just as the three-argument constructor does, so invoke
     * dispatches the same way for objects from either constructor.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, String str, long j, long j2, byte b) {
        this.kind = b;
        this.eventTime = eventTime;
        this.eventName = str;
    }
}
