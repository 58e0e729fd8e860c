/*
 * Wraps an analytics event time and an int so that a ListenerSet can deliver them to each
 * AnalyticsListener it holds. The kind byte, fixed at construction, picks which listener callback
 * invoke calls. The first constructor always sets kind 0, the third always sets kind 2, and the
 * second takes kind from its caller.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatch implements ListenerSet.Event {

    /**
     * Selects the callback in invoke: 0 to 5 each map to their own listener method, and every
     * other value falls to N.
     */
    public final byte kind;

    public final AnalyticsListener.EventTime eventTime;

    public final int value;

    public AnalyticsEventDispatch(int value, long time, AnalyticsListener.EventTime eventTime) {
        this.kind = (byte) 0;
        this.eventTime = eventTime;
        this.value = value;
    }

    /**
     * Only this constructor can produce kinds 1 and 3 to 5, or a value that reaches the default
     * branch.
     */
    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int value, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int value) {
        this.kind = (byte) 2;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The fields are copied to locals once, so every branch passes the same eventTime and
        // value pair.
        int kind = this.kind;
        int value = this.value;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        // The ListenerSet hands each registered object in turn; anything that is not an
        // AnalyticsListener fails this cast with ClassCastException.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (kind) {
            case 0:
                analyticsListener.I(eventTime, value);
                return;
            case 1:
                analyticsListener.u(eventTime, value);
                return;
            case 2:
                analyticsListener.r(eventTime, value);
                return;
            case 3:
                analyticsListener.G(eventTime, value);
                return;
            case 4:
                analyticsListener.w(eventTime, value);
                return;
            case 5:
                analyticsListener.z(eventTime, value);
                return;
            // Any kind above 5 or below 0 lands here, for example a byte of 7 or of -1.
            default:
                analyticsListener.N(eventTime, value);
                return;
        }
    }
}
