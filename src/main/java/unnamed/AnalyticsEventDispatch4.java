/*
 * Packages one analytics event time with a kind code so that a ListenerSet can deliver it to each
 * AnalyticsListener through invoke. invoke casts the listener and picks one of six callbacks by
 * kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatch4 implements ListenerSet.Event {

    // Selects which listener callback receives the event time
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventDispatch4(AnalyticsListener.EventTime eventTime, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kinds 0 to 4 map to fixed callbacks. Any other byte value, including a negative one,
        // falls to the default branch and reaches L.
        switch ((int) this.kind) {
            case 0:
                analyticsListener.l(eventTime);
                return;
            case 1:
                analyticsListener.c(eventTime);
                return;
            case 2:
                analyticsListener.k(eventTime);
                return;
            case 3:
                // getClass() throws a NullPointerException before R runs if the listener is null.
                analyticsListener.getClass();
                analyticsListener.R(eventTime);
                return;
            case 4:
                analyticsListener.K(eventTime);
                return;
            default:
                analyticsListener.L(eventTime);
                return;
        }
    }

    public AnalyticsEventDispatch4(AnalyticsListener.EventTime eventTime, Object extra, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
    }
}
